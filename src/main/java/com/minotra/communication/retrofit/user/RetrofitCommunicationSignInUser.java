/*
 * Request body for signing in, copied from a CommunicationUser: the user's fullName goes into
 * name, and the credentials are wrapped in a RetrofitCommunicationUserCredential.
 */
package com.minotra.communication.retrofit.user;

import com.minotra.sdk.contracts.communication.model.CommunicationUser;
import com.minotra.sdk.contracts.model.UserCredential;

import java.util.Date;

public class RetrofitCommunicationSignInUser {
	private Date birthday;
	private RetrofitCommunicationUserCredential credentials;
	private String type, name, email;

	public RetrofitCommunicationSignInUser(CommunicationUser user) {
		// With a null user, every field stays null.
		if (null != user) {
			credentials = new RetrofitCommunicationUserCredential(user.credentials());
			type = user.type();
			name = user.fullName();
			email = user.email();
		}
	}

	public Date birthday() {
		return birthday;
	}

	public UserCredential credentials() {
		return credentials;
	}

	public String email() {
		return email;
	}

	public String name() {
		return name;
	}

	public String type() {
		return type;
	}
}
