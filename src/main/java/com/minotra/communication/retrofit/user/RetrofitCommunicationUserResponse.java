package com.minotra.communication.retrofit.user;

import com.minotra.communication.retrofit.model.response.RetrofitResponse;
import com.minotra.sdk.contracts.communication.model.CommunicationUserResponse;

/**
 * Token-bearing response for the CommunicationUserResponse contract. It has no setter or
 * constructor, so the token is filled only by reflective field access such as Gson
 * deserialization.
 */
public class RetrofitCommunicationUserResponse extends RetrofitResponse implements CommunicationUserResponse {
	private String token;

	@Override
	public String token() {
		return token;
	}
}
