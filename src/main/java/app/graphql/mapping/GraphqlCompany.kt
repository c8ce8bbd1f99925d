/*
 * Assembles the company query result. create builds a GraphqlCompany from the company's id, name,
 * coordinates and thumbnail images, plus a brand from GraphqlBrand.create and parameters from
 * GraphqlParameters. It then packs that company with a rule kind derived from online status, the
 * phone, the schedule, the brand reference and the products. A missing company, company id or
 * brand makes the whole result null; the other fields stay nullable or empty.
 */
package app.graphql.mapping

import app.catalog.Category2 as Brand
import app.questionnaire.QuestionDetails
import app.schedule.RuleKind
import card.theme.ThemeKey
import communication.service.CompanyQueryResult
import app.graphql.GraphqlImage
import com.minotra.core.company.Company
import com.minotra.core.theme.Image
import unnamed.CompanyQuery
import type.OnlineStatus as ConnectionState

internal data class GraphqlCompany(
    override val id: Int,
    override val name: String?,
    val brand: Brand,

    val lat: Double?,
    val lng: Double?,

    override val images: List<Image>,
    val parameters: QuestionDetails?

) : Company {

    override val configuration: Brand
        get() = brand

    override val latitude: Double?
        get() = lat

    override val longitude: Double?
        get() = lng

    override val settings: QuestionDetails?
        get() = parameters

    companion object Factory {
        fun create(data: CompanyQuery.Data?): CompanyQueryResult? =
            data?.company()?.let { company ->

                val id = company.numericalId() ?: return null
                val name = company.displayName()
                // The brand is required: if GraphqlBrand.create gives null, the return leaves
                // create with null instead of building a company.
                val brand = GraphqlBrand.create(data) ?: return null

                val lat = company.address()?.geoLat()
                val lng = company.address()?.geoLon()
                // Products are read from the whole response data rather than from this company
                // object.
                val products = GraphqlProduct.fromConnection(data)
                val images = extractImages(data)
                val parameters = GraphqlParameters.create(company)


                // ONLINE maps to Regular and OFFLINE to Holiday; any other status, null included,
                // falls to Special.
                val status = when (company.onlineStatus()) {
                    ConnectionState.ONLINE -> RuleKind.Regular
                    ConnectionState.OFFLINE -> RuleKind.Holiday
                    else -> RuleKind.Special
                }

                val phone = company.companyPhone()?.number()

                val newP = ScheduleMapper.fromFragment(company.fragments().timeRuleFragment())
                val brandId = company.brand()?.reference()

                val graphqlCompany = GraphqlCompany(id = id,
                    name = name,
                    brand = brand,
                    lat = lat,
                    lng = lng,
                    images = images,
                    parameters = parameters)

                CompanyQueryResult(graphqlCompany, status, phone, newP, brandId, products)
            }

        /**
         * Works like the brand image extraction but over the company's own images, keeping only
         * those whose context matches CompanyListThumbnailKey.
         */
        fun extractImages(data: CompanyQuery.Data?): List<Image> =
            data?.company()                                     // up to one company
                ?.images()                               // up to many images
                ?.mapNotNull { image ->                         // map all context/url pairs that we support
                    val context = image.context()
                    val url = image.url()
                    if (context != null && url != null && ThemeKey.CompanyListThumbnailKey.matches(context))
                        GraphqlImage(context = context, url = url)
                    else null
                }.orEmpty()
    }
}
