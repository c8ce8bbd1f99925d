/*
 * Pairs a deserialized order check with the integer code handed to the base response, and exposes
 * the check through the OrderCheckResponse contract.
 */
package com.minotra.communication.retrofit.order.check;

import com.minotra.communication.retrofit.model.response.RetrofitResponse;
import com.minotra.sdk.contracts.communication.model.CommunicationOrderCheckResponse;
import com.minotra.sdk.contracts.model.OrderCheckResponse;

public class RetrofitCommunicationOrderCheckResponse extends RetrofitResponse implements CommunicationOrderCheckResponse {
	private final RetrofitCommunicationOrderCheck orderCheckResponse;

	public RetrofitCommunicationOrderCheckResponse(RetrofitCommunicationOrderCheck orderCheckResponse, int code) {
		super(code);

		this.orderCheckResponse = orderCheckResponse;
	}

	@Override
	public OrderCheckResponse orderCheckResponse() {
		// The wrapped check is returned as it is, so it must already implement OrderCheckResponse.
		return orderCheckResponse;
	}
}
