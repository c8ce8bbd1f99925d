/*
 * Wraps a UserBalance behind the CommunicationUserBalanceResponse contract.
 */
package com.minotra.communication.retrofit.user;

import com.minotra.communication.retrofit.model.response.RetrofitResponse;
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse;
import com.minotra.sdk.contracts.model.UserBalance;

public class RetrofitCommunicationUserBalanceResponse extends RetrofitResponse implements CommunicationUserBalanceResponse {
	private UserBalance userBalance;

	public RetrofitCommunicationUserBalanceResponse() {
		// An empty response passes 0 to the base class, and its balance() returns null.
		super(0);
	}

	public RetrofitCommunicationUserBalanceResponse(UserBalance userBalance) {
		// Supplying a balance always passes 200 to the base class.
		super(200);
		this.userBalance = userBalance;
	}

	@Override
	public UserBalance balance() {
		return userBalance;
	}
}
