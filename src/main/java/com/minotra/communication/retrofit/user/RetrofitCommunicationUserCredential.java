/*
 * Copies the token and password from another credential; a null source leaves both fields null.
 */
package com.minotra.communication.retrofit.user;

import com.minotra.sdk.contracts.model.UserCredential;

public class RetrofitCommunicationUserCredential implements UserCredential {
	private String password, token;

	public RetrofitCommunicationUserCredential(UserCredential userCredential) {
		if (null != userCredential) {
			token = userCredential.token();
			password = userCredential.password();
		}
	}

	@Override
	public String password() {
		return password;
	}

	@Override
	public String token() {
		return token;
	}
}
