/*
 * User model exchanged with the server through Gson, built either from just an email or by copying
 * any User or CommunicationUser. Copying turns each contract document into a
 * RetrofitCommunicationUserDocument and keeps gender only when it is 1 or 2. Getters hand back
 * copies of the document list and normalise gender to 0, 1 or 2.
 */
package com.minotra.communication.retrofit.user;

import com.minotra.communication.retrofit.model.response.DoNotSerialize;
import com.minotra.sdk.contracts.communication.model.CommunicationUser;
import com.minotra.sdk.contracts.model.User;
import com.minotra.sdk.contracts.model.UserCredential;
import com.minotra.sdk.contracts.model.UserDocument;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressWarnings("unused")
public class RetrofitCommunicationUser implements CommunicationUser {
	/**
	 * Starts as an empty list, so a null user in the copy constructor still leaves a usable list.
	 */
	private List<RetrofitCommunicationUserDocument> document = new ArrayList<>();

	private String password;

	@DoNotSerialize
	@SerializedName("name")
	private String fullName;

	@DoNotSerialize
	private String lastName;

	private Date birthday;

	private String firstName, email, telephone;

	@SerializedName("validationCellphone")
	private String validationTelephone;

	@SerializedName("acceptedTermsDatetime")
	private String acceptedTermsDatetime;

	private Integer gender;

	@SerializedName("numericalId")
	private int id;

	/**
	 * Being transient, this field is skipped by Gson, so the token is kept only on the Java
	 * object.
	 */
	private transient String pushNotificationToken;

	public RetrofitCommunicationUser(String email) {
		this.email = email;
	}

	public RetrofitCommunicationUser(User user) {
		if (null != user) {
			id = user.numericalId();
			fullName = user.fullName();
			firstName = user.firstName();
			lastName = user.lastName();
			birthday = user.birthday();
			email = user.email();
			pushNotificationToken = user.pushNotificationToken();
			telephone = user.telephone();
			validationTelephone = user.validationTelephone();
			acceptedTermsDatetime = user.getAcceptedTermsDatetime();

			int userGender = user.gender();
			// Any other value is stored as null. For example, a user whose gender is 0 or 3 is
			// stored as null and later reads back as 0.
			gender = (userGender == 1 || userGender == 2) ? user.gender() : null;

			document = new ArrayList<>();
			for (UserDocument userDocument : user.userDocuments()) {
				document.add(new RetrofitCommunicationUserDocument(userDocument));
			}
		}
	}

	public RetrofitCommunicationUser(CommunicationUser user) {
		// Delegates to the User constructor, which handles null, and then copies the password,
		// which only CommunicationUser exposes.
		this((User) user);
		if (null != user) {
			password = user.password();
		}
	}

	@Override
	public UserCredential credentials() {
		return null;
	}

	@Override
	public Date birthday() {
		return birthday;
	}

	@Override
	public String email() {
		return email;
	}

	@Override
	public String firstName() {
		return firstName;
	}

	@Override
	public String fullName() {
		return fullName;
	}

	@Override
	public int gender() {
		// Also accepts 0 here, since a deserialized value can bypass the constructor's filter.
		// Null or out-of-range values such as 5 return 0.
		if (null == gender) {
			return 0;
		}
		int gender = this.gender;
		if (gender == 0 || gender == 1 || gender == 2) {
			return this.gender;
		}
		return 0;
	}

	@Override
	public String getAcceptedTermsDatetime() {
		return acceptedTermsDatetime;
	}

	@Override
	public String lastName() {
		return lastName;
	}

	@Override
	public int numericalId() {
		return id;
	}

	@Override
	public String password() {
		return password;
	}

	@Override
	public String pushNotificationToken() {
		return pushNotificationToken;
	}

	@Override
	public String telephone() {
		return telephone;
	}

	@Override
	public String type() {
		return null;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<UserDocument> userDocuments() {
		// Returns a copy, so callers cannot alter the stored documents. The cast through List<?>
		// widens the element type to UserDocument.
		return (List<UserDocument>) (List<?>) new ArrayList<>(document);
	}

	@Override
	public String validationTelephone() {
		return validationTelephone;
	}
}
