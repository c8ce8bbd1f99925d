/*
 * Fetches one company by id as an Rx Single of an Apollo query and maps the response data with
 * GraphqlCompany.create. singleOrError fails the Single if the query emits no value or more than
 * one.
 */
package app.graphql.mapping

import communication.service.CompanyQueryResult
import communication.service.CompanyService
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import unnamed.CompanyQuery
import io.reactivex.Single

class ApolloCompanyRepository(private val apolloClient: ApolloClient) : CompanyService {
    override fun getCompany(id: Int): Single<CompanyQueryResult> = Rx2Apollo
        .from(apolloClient.query(CompanyQuery.builder().companyId(id).build()))
        .singleOrError()
        .map { response -> GraphqlCompany.create(response.data) }
}
