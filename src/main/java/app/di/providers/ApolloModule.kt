/*
 * Sets up the GraphQL client and the two repositories that query through it. provideApolloClient
 * must run before either repository provider. It reuses the user-agent OkHttp client from
 * RetrofitServiceFactory and reads JSONSTRING scalars through StringTypeAdapter.
 */
package app.di.providers

import communication.service.AggregatorService
import communication.service.CompanyService
import aggregator.AggregatorRepository
import app.graphql.mapping.ApolloCompanyRepository
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.sdk.contracts.model.MyApplication
import type.CustomType as ScalarType

/**
 * Module for providing aggregation dependencies.
 */
class ApolloModule {

    fun provideCompanyRepository(apolloClient: ApolloClient): AggregatorService {
        return AggregatorRepository(apolloClient)
    }

    fun provideBrandRepository(apolloClient: ApolloClient): CompanyService {
        return ApolloCompanyRepository(apolloClient)
    }

    /**
     * The server URL comes from the application at build time, and the HTTP client is taken from
     * the already built RetrofitServiceFactory.
     */
    fun provideApolloClient(application: MyApplication, retrofitServiceFactory: RetrofitServiceFactory): ApolloClient {
        return ApolloClient.builder()
            .serverUrl(application.graphQlUrl())
            .okHttpClient(retrofitServiceFactory.userAgentOkHttpClient)
            .addCustomTypeAdapter(ScalarType.JSONSTRING, createStringAdapter())
            .build()
    }

    fun createStringAdapter(): CustomTypeAdapter<String> {
        return StringTypeAdapter()
    }

    class StringTypeAdapter : CustomTypeAdapter<String> {
        override fun decode(value: CustomTypeValue<*>): String
            = unquote(value.value.toString())

        override fun encode(value: String): CustomTypeValue<String>
            = CustomTypeValue.GraphQLString(value)

        // Strips the surrounding quotes and unescapes quotes and backslashes
        fun unquote(s: String): String {
            // Quotes are unescaped before backslashes. For example, the raw text "a\"b" loses its
            // outer quotes to become a\"b, then becomes a"b. A quote missing on one side is left
            // as is on the other side.
            return s.removePrefix("\"").removeSuffix("\"")
                .replace("\\\"", "\"")
                .replace("\\\\", "\\")
        }
    }
}
