/*
 * Carries the user returned by an update call through the CommunicationUpdateUserResponse
 * contract.
 */
package com.minotra.communication.retrofit.user;

import com.minotra.communication.retrofit.model.response.RetrofitResponse;
import com.minotra.sdk.contracts.communication.model.CommunicationUpdateUserResponse;
import com.minotra.sdk.contracts.model.User;

public class RetrofitCommunicationUpdateUserResponse extends RetrofitResponse implements CommunicationUpdateUserResponse {
	private RetrofitCommunicationUser user;

	/**
	 * Passes no code to the base response; this relies on RetrofitResponse having a no-argument
	 * constructor.
	 */
	public RetrofitCommunicationUpdateUserResponse(RetrofitCommunicationUser user) {
		this.user = user;
	}

	@Override
	public User user() {
		return user;
	}
}
