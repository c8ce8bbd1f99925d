/*
 * Implements UserService by sending each call as one HTTP request through a Retrofit proxy of
 * RetrofitCommunicationUserEndpointInterface. Each method wraps the SDK input in a wire type, gets
 * a Retrofit from the factory and maps the reply back to SDK response types. Some methods first
 * build their own Gson so that dates, nulls and excluded fields are written the way that endpoint
 * needs. The only shared state is the factory, so the calls are independent and need no order, and
 * no request is sent until the returned Single or Completable is subscribed.
 */
package com.minotra.communication.retrofit.user

import communication.service.UserService
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.GsonBuilder
import com.minotra.communication.retrofit.helper.RetrofitCommunicationDateTypeAdapter
import com.minotra.communication.retrofit.model.response.DoNotSerialize
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.sdk.contracts.communication.model.CommunicationUpdateUserResponse
import com.minotra.sdk.contracts.communication.model.CommunicationUserResponse
import com.minotra.sdk.contracts.model.User

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

class RetrofitUserService(
	private val retrofitServiceFactory: RetrofitServiceFactory
) : UserService {

	/**
	 * The cast only re-types the result: if a reply is not a CommunicationUserResponse, the Single
	 * ends with a ClassCastException.
	 */
	override fun logout(authorizationToken: String): Single<CommunicationUserResponse> {

		val retrofit = retrofitServiceFactory.getRetrofit()

		return retrofit.create(RetrofitCommunicationUserEndpointInterface::class.java)
				.logout(authorizationToken)
				.map { it as CommunicationUserResponse }
	}

	override fun resetPassword(email: String?): Completable {
		// This uses the factory's other Retrofit, getNewApiRetrofit, unlike every other method
		// here.
		val retrofit = retrofitServiceFactory.getNewApiRetrofit()
		val user = RetrofitCommunicationUser(email)

		return retrofit
				.create(RetrofitCommunicationUserEndpointInterface::class.java)
				.resetPassword(user)
	}

	override fun signIn(user: com.minotra.sdk.contracts.communication.model.CommunicationUser)
			: Single<CommunicationUserResponse> {
		// serializeNulls writes unset fields as JSON null instead of omitting them, and Date
		// values are written as a pattern such as 2024-01-31.
		val gson = GsonBuilder()
				.serializeNulls()
				.setDateFormat("yyyy-MM-dd")
				.create()
		val retrofit = retrofitServiceFactory.getRetrofit(gson)
		return retrofit
				.create(RetrofitCommunicationUserEndpointInterface::class.java)
				.signIn(RetrofitCommunicationSignInUser(user))
				.map { it as CommunicationUserResponse }
	}

	override fun signUp(user: com.minotra.sdk.contracts.communication.model.CommunicationUser)
			: Single<CommunicationUserResponse> {
		// Dates go through a custom adapter with the same pattern, and nulls are omitted because
		// serializeNulls is not set.
		val gson = GsonBuilder()
				.registerTypeAdapter(
						Date::class.java,
						RetrofitCommunicationDateTypeAdapter("yyyy-MM-dd")
				)
				.create()

		val retrofit = retrofitServiceFactory.getRetrofit(gson)
		return retrofit
				.create(RetrofitCommunicationUserEndpointInterface::class.java)
				.create(RetrofitCommunicationUser(user))
				.map { it as CommunicationUserResponse }
	}

	override fun updateRegistrationFields(user: User): Single<CommunicationUpdateUserResponse> {
		// Without serializeNulls, null fields are left out of the PATCH body, so only the fields
		// that are set are sent.
		val gson = GsonBuilder()
				.setDateFormat("yyyy-MM-dd")
				.addSerializationExclusionStrategy(updateUserSerializationExclusionStrategy())
				.create()
		val retrofit = retrofitServiceFactory.getRetrofit(gson)
		return retrofit
				.create(RetrofitCommunicationUserEndpointInterface::class.java)
				.updateUser(RetrofitCommunicationUser(user))
				.map { RetrofitCommunicationUpdateUserResponse(it) }
	}

	/**
	 * This matches updateRegistrationFields except for serializeNulls, which sends every null
	 * field explicitly as JSON null.
	 */
	override fun updateUser(user: User): Single<CommunicationUpdateUserResponse> {
		val gson = GsonBuilder()
				.setDateFormat("yyyy-MM-dd")
				.serializeNulls()
				.addSerializationExclusionStrategy(updateUserSerializationExclusionStrategy())
				.create()
		val retrofit = retrofitServiceFactory.getRetrofit(gson)
		return retrofit
				.create(RetrofitCommunicationUserEndpointInterface::class.java)
				.updateUser(RetrofitCommunicationUser(user))
				.map { RetrofitCommunicationUpdateUserResponse(it) }
	}

	/**
	 * The strategy applies only when writing requests, so fields marked DoNotSerialize are still
	 * read from replies. Since shouldSkipClass returns false, no whole type is ever excluded.
	 */
	private fun updateUserSerializationExclusionStrategy(): ExclusionStrategy = object : ExclusionStrategy {
		override fun shouldSkipField(f: FieldAttributes) =
				f.getAnnotation(DoNotSerialize::class.java) != null

		override fun shouldSkipClass(clazz: Class<*>?) = false
	}
}
