/*
 * Product model filled by Gson from JSON. The JSON key "numericalId" maps to id, "products" holds
 * child product ids, and "items" holds nested products of the same class. List getters return
 * fresh copies cast to the contract's interface types.
 */
package com.minotra.communication.retrofit.product;

import com.minotra.communication.retrofit.image.RetrofitImage;
import com.minotra.core.product.Category;
import com.minotra.core.product.Product;
import com.minotra.core.theme.Image;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class RetrofitCommunicationProduct implements Product {
	private List<RetrofitCommunicationProduct> items;
	@SerializedName("numericalId") private int id;
	/**
	 * Child products arrive only as ids. Resolving them into Product objects is left to callers.
	 */
	@SerializedName("products") private List<String> childProductsIds;
	private List<RetrofitImage> image;
	private String name, shortDescription, fullDescription, price, error, type;
	/**
	 * These are boxed so that keys missing from the JSON stay null, whereas the booleans below
	 * default to false.
	 */
	private Integer maximumChoices, minimumChoices, preparationTimeMinimum, preparationTimeMaximum, redeemPoints, rewardPoints;
	private boolean offer, hidden, rewardable, redeemable;

	public RetrofitCommunicationProduct() {

	}

	@Override
	public List<Product> childProducts() {
		// Returns a new empty list on every call; use childProductsIds for the children listed in
		// the JSON.
		return new ArrayList<>();
	}

	@Override
	public List<String> childProductsIds() {
		return childProductsIds;
	}

	@Override
	public String error() {
		return error;
	}

	@Override
	public String fullDescription() {
		return fullDescription;
	}

	@Override
	public boolean hidden() {
		return hidden;
	}

	@Override
	public int id() {
		return id;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Image> images() {
		// Copies the list before returning it, so callers cannot change the stored images. The
		// cast goes through List<?> because a List<RetrofitImage> is not a List<Image>.
		return (List<Image>) (List<?>) new ArrayList<>(image);
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<Product> items() {
		return (List<Product>) (List<?>) new ArrayList<>(items);
	}

	@Override
	public Integer maximumChoices() {
		return maximumChoices;
	}

	@Override
	public Integer minimumChoices() {
		return minimumChoices;
	}

	@Override
	public String name() {
		return name;
	}

	@Override
	public boolean offer() {
		return offer;
	}

	@Override
	public Integer preparationTimeMaximum() {
		return preparationTimeMaximum;
	}

	@Override
	public Integer preparationTimeMinimum() {
		return preparationTimeMinimum;
	}

	@Override
	public String price() {
		return price;
	}

	@Override
	public Integer redeemPoints() {
		return redeemPoints;
	}

	@Override
	public boolean redeemable() {
		return redeemable;
	}

	@Override
	public Integer rewardPoints() {
		return rewardPoints;
	}

	@Override
	public boolean rewardable() {
		return rewardable;
	}

	public int getId() {
		return id;
	}

	/**
	 * The only setter in the class. It changes the same field that id() returns.
	 */
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public String shortDescription() {
		return shortDescription;
	}

	@Override
	public String type() {
		return type;
	}

	@Override
	public Category category() {
		// Always null; no category is mapped from the JSON.
		return null;
	}
}
