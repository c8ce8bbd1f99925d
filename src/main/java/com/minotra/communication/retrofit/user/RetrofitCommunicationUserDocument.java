/*
 * User document model that stores its type as an integer code and converts it to and from
 * UserDocumentTypeEnum.
 */
package com.minotra.communication.retrofit.user;

import com.minotra.sdk.contracts.model.UserDocument;
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum;

public class RetrofitCommunicationUserDocument implements UserDocument {
	private int documentType, numericalId;

	private String data;

	/**
	 * Built this way, numericalId stays 0.
	 */
	public RetrofitCommunicationUserDocument(String data, int documentType) {
		this.data = data;
		this.documentType = documentType;
	}

	public RetrofitCommunicationUserDocument(UserDocument userDocument) {
		numericalId = userDocument.numericalId();
		data = userDocument.data();

		UserDocumentTypeEnum enumeration = userDocument.documentType();
		if (null == enumeration) {
			// A missing type is stored as code 0.
			documentType = 0;
		} else {
			documentType = enumeration.getCode();
		}
	}

	@Override
	public String data() {
		return data;
	}

	@Override
	public UserDocumentTypeEnum documentType() {
		// Converts the stored code back with fromValue on every call, so the result depends on how
		// that method handles code 0 or unknown codes.
		return UserDocumentTypeEnum.fromValue(documentType);
	}

	@Override
	public int numericalId() {
		return numericalId;
	}
}
