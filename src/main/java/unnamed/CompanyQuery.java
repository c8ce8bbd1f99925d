/*
 * Defines one GraphQL read operation that takes a single integer company id and asks the server
 * for three things at once: the company's details, its visible menu-item products and its brand
 * theme. The reply is turned into a tree of immutable Java value objects. The outer class gives
 * the Apollo runtime the query text, the variables and a root mapper, and its parse and
 * composeRequestBody overloads hand off to Apollo helpers. Parsing starts at Data.DataMapper and
 * runs down through one nested mapper per object type, each reading fields by index into its
 * class's FIELDS array. Every value class offers marshaller() to write the same indexes back out,
 * and caches its toString and hashCode in transient volatile fields after first use.
 */
package unnamed;

import fragment.TimeRuleFragment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import type.CustomType;
import type.InputType;
import type.OnlineStatus;
import type.PreparationStatus;
import type.ItemType;

public final class CompanyQuery implements com.apollographql.apollo.api.Query<CompanyQuery.Data, CompanyQuery.Data, CompanyQuery.Variables> {
  /**
   * Built once when the class loads and passed through the Apollo minifier, so every call to
   * queryDocument() returns the same compact string. Each selection set here must match, field for
   * field, the FIELDS array of the class that maps it, because the mappers only read the names
   * listed in those arrays. The fragment definition at the end is the target of the
   * "...timeRuleFragment" spread inside company. Its fields are read by TimeRuleFragment's own
   * mapper, not by Company. The variable is declared Int!, which matches the primitive int that
   * Variables holds.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify(
      "query CompanyQuery($companyId: Int!) {\n"
          + "  company(companyId: $companyId) {\n"
          + "    __typename\n"
          + "    displayName\n"
          + "    numericalId\n"
          + "    onlineStatus\n"
          + "    companyPhone {\n"
          + "      __typename\n"
          + "      number\n"
          + "    }\n"
          + "    ...timeRuleFragment\n"
          + "    brand {\n"
          + "      __typename\n"
          + "      name\n"
          + "      numericalId\n"
          + "      reference\n"
          + "      images {\n"
          + "        __typename\n"
          + "        context\n"
          + "        url\n"
          + "      }\n"
          + "    }\n"
          + "    images {\n"
          + "      __typename\n"
          + "      context\n"
          + "      url\n"
          + "    }\n"
          + "    address {\n"
          + "      __typename\n"
          + "      geoLat\n"
          + "      geoLon\n"
          + "    }\n"
          + "    parameter {\n"
          + "      __typename\n"
          + "      mobileFeedback\n"
          + "      mobileHome\n"
          + "      mobileModules\n"
          + "      paymentParameter {\n"
          + "        __typename\n"
          + "        cardBrand {\n"
          + "          __typename\n"
          + "          name\n"
          + "          code\n"
          + "        }\n"
          + "        paymentMethod\n"
          + "      }\n"
          + "      offlinePaymentParameter {\n"
          + "        __typename\n"
          + "        cardBrand {\n"
          + "          __typename\n"
          + "          name\n"
          + "          code\n"
          + "        }\n"
          + "        paymentMethod\n"
          + "      }\n"
          + "      orderTypes {\n"
          + "        __typename\n"
          + "        title\n"
          + "        description\n"
          + "        orderFields {\n"
          + "          __typename\n"
          + "          field {\n"
          + "            __typename\n"
          + "            numericalId\n"
          + "            title\n"
          + "            image\n"
          + "            hint\n"
          + "            label\n"
          + "            fieldType\n"
          + "            maxLength\n"
          + "            position\n"
          + "            required\n"
          + "            requiredErrorMessage\n"
          + "            invalidErrorMessage\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    preparationTime {\n"
          + "      __typename\n"
          + "      minTime\n"
          + "      maxTime\n"
          + "      additionalTime\n"
          + "      status\n"
          + "    }\n"
          + "  }\n"
          + "  productCompanies(companyId: $companyId, productType: MENU_ITEM, productHidden: false) {\n"
          + "    __typename\n"
          + "    edges {\n"
          + "      __typename\n"
          + "      node {\n"
          + "        __typename\n"
          + "        price\n"
          + "        rewardPoints\n"
          + "        redeemPoints\n"
          + "        unavailable\n"
          + "        product {\n"
          + "          __typename\n"
          + "          numericalId\n"
          + "          name\n"
          + "          offer\n"
          + "          productType\n"
          + "          sequence\n"
          + "          category {\n"
          + "            __typename\n"
          + "            name\n"
          + "            order\n"
          + "          }\n"
          + "          shortDescription\n"
          + "          fullDescription\n"
          + "          recommended\n"
          + "          hidden\n"
          + "          maximumChoices\n"
          + "          minimumChoices\n"
          + "          preparationTimeMaximum\n"
          + "          preparationTimeMinimum\n"
          + "          redeemable\n"
          + "          rewardable\n"
          + "          images {\n"
          + "            __typename\n"
          + "            context\n"
          + "            url\n"
          + "          }\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "  brandTheme(companyId: $companyId) {\n"
          + "    __typename\n"
          + "    brandThemeMessage {\n"
          + "      __typename\n"
          + "      key\n"
          + "      value\n"
          + "    }\n"
          + "    brandThemeColor {\n"
          + "      __typename\n"
          + "      key\n"
          + "      value\n"
          + "    }\n"
          + "  }\n"
          + "}\n"
          + "fragment timeRuleFragment on Company {\n"
          + "  __typename\n"
          + "  openingTimes {\n"
          + "    __typename\n"
          + "    weekdayTimeRule {\n"
          + "      __typename\n"
          + "      edges {\n"
          + "        __typename\n"
          + "        node {\n"
          + "          __typename\n"
          + "          day\n"
          + "          timeFrom\n"
          + "          timeTo\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "    exceptionTimeRule {\n"
          + "      __typename\n"
          + "      edges {\n"
          + "        __typename\n"
          + "        node {\n"
          + "          __typename\n"
          + "          date\n"
          + "        }\n"
          + "      }\n"
          + "    }\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared anonymous instance whose name() always returns "CompanyQuery", the same
   * operation name written at the head of the query text; name() further down returns this exact
   * object on every call instead of creating a new one.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override public String name() {
      return "CompanyQuery";
    }
  };

  /**
   * Created once in the constructor from the company id and never replaced, so the id sent with
   * the request is fixed for the life of this query object; variables() returns this same instance
   * rather than a copy.
   */
  public final CompanyQuery.Variables variables;

  /**
   * The id is a primitive int, so it can never be null, and no range check is made: 0, negative
   * values and Integer.MAX_VALUE are all accepted and become the $companyId argument for every
   * root field that uses it (company, productCompanies and brandTheme).
   */
  public CompanyQuery(int companyId) {
    variables = new CompanyQuery.Variables(companyId);
  }

  /**
   * Returns the minified text computed at class load, so repeated calls cost nothing and return
   * the identical string whatever the instance's company id.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns a fixed identifier string that does not depend on the variables, so every CompanyQuery
   * instance reports the same value whichever company it targets.
   */
  @Override
  public String operationId() {
    return "e8bb761b2c1584b0085510dc096d956b34baa830269e2c0dfb2de14c079a0e74";
  }

  @Override
  public CompanyQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns its argument unchanged and does nothing else, so a null passes straight through;
   * wrapData calls it only for this pass-through.
   */
  public CompanyQuery.Data normalize(CompanyQuery.Data data) {
    return data;
  }

  /**
   * The cast is to the type the parameter already has, and normalize's result is discarded; the
   * method therefore returns exactly the object it was given, null included, with no copying or
   * checking.
   */
  @Override
  public CompanyQuery.Data wrapData(CompanyQuery.Data data) {
    CompanyQuery.Data wrapped = (CompanyQuery.Data) data;
    normalize(wrapped);
    return wrapped;
  }

  /**
   * Each call builds a new DataMapper and, through its fields, a new tree of child mappers. The
   * mappers hold no per-response state beyond those child mapper references, so one instance could
   * be reused, but this method does not reuse them.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<CompanyQuery.Data> responseFieldMapper() {
    return new CompanyQuery.Data.DataMapper();
  }

  /**
   * Returns the shared OPERATION_NAME object, so name() == name() holds across calls and across
   * instances.
   */
  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Passes this query and the three settings unchanged to com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose. Nothing is checked or
   * adjusted here.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean autoTypename,
      boolean withCustomScalarAdapters,
      com.apollographql.apollo.api.ScalarTypeAdapters customScalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoTypename, withCustomScalarAdapters, customScalarTypeAdapters);
  }

  /**
   * The main parse path; the other three parse overloads all funnel into this one.
   * SimpleOperationResponseParser reads the reply from source and uses this query's
   * responseFieldMapper to build Data. The supplied scalarTypeAdapters decide how custom scalars,
   * such as the three JSONSTRING fields in Parameter, become Java objects. Read failures surface
   * as IOException to the caller.
   */
  @Override
  public com.apollographql.apollo.api.Response<CompanyQuery.Data> parse(final okio.BufferedSource source,
      final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in a new okio Buffer local to this call so they can be read as a
   * BufferedSource, then delegates to the source-based overload with the same adapters.
   */
  @Override
  public com.apollographql.apollo.api.Response<CompanyQuery.Data> parse(final okio.ByteString byteString,
      final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters, so the JSONSTRING fields
   * come out in whatever form the default adapters produce for that scalar.
   */
  @Override
  public com.apollographql.apollo.api.Response<CompanyQuery.Data> parse(final okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Reaches the source-based parse in two hops: first the ByteString overload with DEFAULT
   * adapters, which then wraps the bytes in a Buffer.
   */
  @Override
  public com.apollographql.apollo.api.Response<CompanyQuery.Data> parse(final okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes autoTypename to false and withCustomScalarAdapters to true, leaving only the adapters to
   * the caller. The three-argument overload above is the one to use when those two flags must
   * differ.
   */
  @Override
  public okio.ByteString composeRequestBody(final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the one-argument overload with ScalarTypeAdapters.DEFAULT, so composeRequestBody() and
   * composeRequestBody(ScalarTypeAdapters.DEFAULT) yield the same body for a given query.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Returns a new Builder on each call, so builders are never shared between callers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable holder for the single id. Because companyId is a plain int field, a builder whose
   * setter was never called carries the Java default 0, and builder().build() quietly produces a
   * query for company 0 instead of failing.
   */
  public static final class Builder {
    public int companyId;

    /**
     * Returns this so calls can be chained. Calling it again overwrites the value, so
     * companyId(5).companyId(7).build() targets company 7.
     */
    public CompanyQuery.Builder companyId(int companyId) {
      this.companyId = companyId;
      return this;
    }

    /**
     * Each call creates a new CompanyQuery from the field's current value. Later setter calls on
     * the same builder do not affect queries already built, because the constructor copies the int
     * into a fresh Variables.
     */
    public CompanyQuery build() {
      return new CompanyQuery(companyId);
    }
  }

  /**
   * Holds the one variable in two forms: the typed companyId, which marshaller() writes when the
   * request body is composed, and valueMap, a name-to-value map. Both are filled in the
   * constructor and never changed afterwards, so they always agree.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    public final int companyId;

    /**
     * A LinkedHashMap keeps insertion order, which with a single key only matters if more
     * variables are added later. Marked transient, so Java serialization skips it; it holds the id
     * boxed as an Integer.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores the id in the field and also under the key "companyId", autoboxed to Integer, so new
     * Variables(42) yields companyId 42 and a map of {companyId=42}.
     */
    public Variables(int companyId) {
      this.companyId = companyId;
      this.valueMap.put("companyId", companyId);
    }

    /**
     * The returned marshaller reads companyId through Variables.this each time it runs and writes
     * it as an int named "companyId". That name must match $companyId in the query text, or the
     * server cannot bind the argument.
     */
    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
          writer.writeInt("companyId", Variables.this.companyId);
        }
      };
    }

    /**
     * Wraps the internal map in a read-only view on each call. Callers cannot add or remove
     * entries through it; any attempt throws UnsupportedOperationException, so the map stays in
     * step with the companyId field.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed reply, with one slot per root field of the query. All three slots may be
   * null, since their FIELDS entries are marked optional and the constructor accepts nulls without
   * checks.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Index order is the contract shared by DataMapper and marshaller(): 0 is company, 1 is
     * productCompanies, 2 is brandTheme. Each argument map describes the arguments of its root
     * field. The nested map with kind "Variable" and variableName "companyId" tells the library to
     * take the value from the operation's variables. productType and productHidden are fixed
     * literals that match the query text. The fourth argument, true, marks each root field as
     * optional.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forObject("company", "company", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("companyId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "companyId")
        .build())
      .build(), true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("productCompanies", "productCompanies", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(3)
        .put("companyId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "companyId")
        .build())
        .put("productType", "MENU_ITEM")
        .put("productHidden", Boolean.FALSE)
      .build(), true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("brandTheme", "brandTheme", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(1)
        .put("companyId", new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2)
          .put("kind", "Variable")
          .put("variableName", "companyId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply carries null for company; otherwise it holds the parsed company with its
     * fragment data.
     */
    public final Company company;

    /**
     * Null when the reply carries null for productCompanies. When present, its edges list is
     * guaranteed non-null by the ProductCompanies constructor.
     */
    public final ProductCompanies productCompanies;

    public final BrandTheme brandTheme;

    /**
     * Text cached by the first toString call. It is transient so Java serialization skips it, and
     * volatile so a value written by one thread is seen by others. Two threads racing here may
     * both build the string, but they build equal strings, so whichever write wins is harmless.
     */
    public transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. hashCode writes this value before
     * the flag, so by volatile ordering a thread that reads the flag as true also sees the
     * finished value.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Performs no null checks and keeps the three references exactly as given, so DataMapper may
     * pass null for any root field the reply left empty.
     */
    public Data(Company company, ProductCompanies productCompanies, BrandTheme brandTheme) {
      this.company = company;
      this.productCompanies = productCompanies;
      this.brandTheme = brandTheme;
    }

    public Company company() {
      return this.company;
    }

    public ProductCompanies productCompanies() {
      return this.productCompanies;
    }

    public BrandTheme brandTheme() {
      return this.brandTheme;
    }

    /**
     * Writes the three root fields in FIELDS order, each through its own marshaller. A null child
     * is written as a null object value instead of calling marshaller() on it, which would throw
     * NullPointerException.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject(FIELDS[0], company != null ? company.marshaller() : null);
          writer.writeObject(FIELDS[1], productCompanies != null ? productCompanies.marshaller() : null);
          writer.writeObject(FIELDS[2], brandTheme != null ? brandTheme.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards. Nested objects render through their own
     * toString, and string concatenation prints a null slot as "null", so the text covers the
     * whole tree and can be very long. Because it is cached, a later change inside a nested list
     * would not show up.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "company=" + company + ", "
          + "productCompanies=" + productCompanies + ", "
          + "brandTheme=" + brandTheme
          + "}";
      }
      return $toString;
    }

    /**
     * Compares slot by slot, where a null slot matches only null and a non-null slot defers to its
     * type's equals. instanceof also accepts subclasses, since Data is not final.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.company == null) ? (that.company == null) : this.company.equals(that.company))
         && ((this.productCompanies == null) ? (that.productCompanies == null) : this.productCompanies.equals(that.productCompanies))
         && ((this.brandTheme == null) ? (that.brandTheme == null) : this.brandTheme.equals(that.brandTheme));
      }
      return false;
    }

    /**
     * Processes the fields in a fixed order: multiply the running value by 1000003, then XOR in
     * the field's hash, using 0 for null. Position therefore matters even for nulls. With all
     * three slots null, h goes from 1 to 1000003 and then to -721379959, because 1000003 squared
     * wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
      // Only the first call computes the value. An equal Data built separately computes the same
      // number, so the cache never changes the result, only the cost.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (company == null) ? 0 : company.hashCode();
        h *= 1000003;
        h ^= (productCompanies == null) ? 0 : productCompanies.hashCode();
        h *= 1000003;
        h ^= (brandTheme == null) ? 0 : brandTheme.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per root field. They are created with the DataMapper and reused for
     * every reply it maps, so nested mappers are not rebuilt per object.
     */
    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      public final Company.CompanyMapper companyFieldMapper = new Company.CompanyMapper();

      public final ProductCompanies.ProductCompaniesMapper productCompaniesFieldMapper = new ProductCompanies.ProductCompaniesMapper();

      public final BrandTheme.BrandThemeMapper brandThemeFieldMapper = new BrandTheme.BrandThemeMapper();

      /**
       * Reads the three root fields in FIELDS order. For each one, readObject gives a reader
       * positioned on that nested object to an ObjectReader, which hands it to the matching child
       * mapper. The child mapper then reads the nested fields by its own FIELDS indexes.
       */
      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        Company company = reader.readObject(Data.FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Company>() {
          @Override
          public Company read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return companyFieldMapper.map(reader);
          }
        });
        ProductCompanies productCompanies = reader.readObject(Data.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ProductCompanies>() {
          @Override
          public ProductCompanies read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return productCompaniesFieldMapper.map(reader);
          }
        });
        BrandTheme brandTheme = reader.readObject(Data.FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BrandTheme>() {
          @Override
          public BrandTheme read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return brandThemeFieldMapper.map(reader);
          }
        });
        // Construction comes last, so all three children already exist or are null when Data is
        // created. Data itself adds no checks.
        return new Data(company, productCompanies, brandTheme);
      }
    }
  }

  /**
   * The company object, combining its own scalar and nested fields with the fragment data held in
   * fragments. __typename and fragments are required; every other part may be absent in the reply.
   */
  public static class Company {
    /**
     * Indexes 0 through 9 are read by CompanyMapper and written by marshaller() in this exact
     * order. onlineStatus is declared here as a plain string and is only turned into OnlineStatus
     * by the mapper. The fragment's own fields (openingTimes and below) are not listed;
     * Fragments.FragmentsMapper reads them separately.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("onlineStatus", "onlineStatus", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("companyPhone", "companyPhone", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("brand", "brand", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("address", "address", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("parameter", "parameter", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("preparationTime", "preparationTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String displayName;

    public final Integer numericalId;

    /**
     * Enum form of the wire string. marshaller() writes rawValue() back, so a round trip goes
     * through the enum's raw value rather than its Java constant name.
     */
    public final OnlineStatus onlineStatus;

    public final CompanyPhone companyPhone;

    public final Brand brand;

    /**
     * List of images attached directly to the company, a separate class from the brand's and
     * products' images even though the shape matches. The reference is kept as given.
     */
    public final List<CompanyImage> images;

    public final Address address;

    public final Parameter parameter;

    public final PreparationTime preparationTime;

    /**
     * Never null after construction. It carries the TimeRuleFragment read from this same JSON
     * object, not from a nested key.
     */
    public final Fragments fragments;

    /**
     * Same caching scheme as in Data: the string is built once, and volatile makes it visible to
     * other threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Company(String __typename, String displayName, Integer numericalId, OnlineStatus onlineStatus,
        CompanyPhone companyPhone, Brand brand, List<CompanyImage> images, Address address,
        Parameter parameter, PreparationTime preparationTime, Fragments fragments) {
      // __typename and fragments are passed to Utils.checkNotNull with a "== null" message. equals,
      // hashCode and marshaller() dereference both without their own null check. Every other part
      // may be null and is stored exactly as given.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.displayName = displayName;
      this.numericalId = numericalId;
      this.onlineStatus = onlineStatus;
      this.companyPhone = companyPhone;
      this.brand = brand;
      this.images = images;
      this.address = address;
      this.parameter = parameter;
      this.preparationTime = preparationTime;
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public String displayName() {
      return this.displayName;
    }

    public Integer numericalId() {
      return this.numericalId;
    }

    public OnlineStatus onlineStatus() {
      return this.onlineStatus;
    }

    public CompanyPhone companyPhone() {
      return this.companyPhone;
    }

    public Brand brand() {
      return this.brand;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it also changes what this
     * Company's cached toString and hashCode were computed from.
     */
    public List<CompanyImage> images() {
      return this.images;
    }

    public Address address() {
      return this.address;
    }

    public Parameter parameter() {
      return this.parameter;
    }

    /**
     * The way in to the opening-hours data selected by the timeRuleFragment part of the query text
     * (weekday rules and exception dates), reached through fragments().timeRuleFragment().
     */
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes indexes 0 to 9 in order, then appends the fragment's fields into the same writer
     * through fragments.marshaller(). The fragment data thus lands beside Company's own fields,
     * matching how the spread put them there. onlineStatus goes out as its rawValue() string, or
     * null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], displayName);
          writer.writeInt(FIELDS[2], numericalId);
          writer.writeString(FIELDS[3], onlineStatus != null ? onlineStatus.rawValue() : null);
          writer.writeObject(FIELDS[4], companyPhone != null ? companyPhone.marshaller() : null);
          writer.writeObject(FIELDS[5], brand != null ? brand.marshaller() : null);
          // The list writer casts the raw items back to CompanyImage and asks each one for its
          // marshaller. A null element would throw NullPointerException at that call, so the
          // images list must not contain nulls when marshalled.
          writer.writeList(FIELDS[6], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (CompanyImage $item : (List<CompanyImage>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[7], address != null ? address.marshaller() : null);
          writer.writeObject(FIELDS[8], parameter != null ? parameter.marshaller() : null);
          writer.writeObject(FIELDS[9], preparationTime != null ? preparationTime.marshaller() : null);
          // The fragment is written last, after all own fields. It is not null-checked here
          // because the constructor already refused a null fragments value.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Cached on first call. It includes fragments, so the opening-times data appears in the text
     * along with everything else.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Company{"
          + "__typename=" + __typename + ", "
          + "displayName=" + displayName + ", "
          + "numericalId=" + numericalId + ", "
          + "onlineStatus=" + onlineStatus + ", "
          + "companyPhone=" + companyPhone + ", "
          + "brand=" + brand + ", "
          + "images=" + images + ", "
          + "address=" + address + ", "
          + "parameter=" + parameter + ", "
          + "preparationTime=" + preparationTime + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * __typename and fragments are compared directly, relying on the constructor's null checks;
     * every other field uses the null-safe pattern. images is compared with List.equals, so both
     * element order and element equality count.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Company) {
        Company that = (Company) o;
        return this.__typename.equals(that.__typename)
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
         && ((this.onlineStatus == null) ? (that.onlineStatus == null) : this.onlineStatus.equals(that.onlineStatus))
         && ((this.companyPhone == null) ? (that.companyPhone == null) : this.companyPhone.equals(that.companyPhone))
         && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.parameter == null) ? (that.parameter == null) : this.parameter.equals(that.parameter))
         && ((this.preparationTime == null) ? (that.preparationTime == null) : this.preparationTime.equals(that.preparationTime))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Eleven contributions in a fixed order: __typename first and fragments last, the two required
     * fields hashed directly without a null test. Cached after the first computation like every
     * other class here.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : numericalId.hashCode();
        h *= 1000003;
        h ^= (onlineStatus == null) ? 0 : onlineStatus.hashCode();
        h *= 1000003;
        h ^= (companyPhone == null) ? 0 : companyPhone.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (parameter == null) ? 0 : parameter.hashCode();
        h *= 1000003;
        h ^= (preparationTime == null) ? 0 : preparationTime.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper per nested object type plus the fragments mapper. Each is created once and
     * reused for every company this mapper reads.
     */
    public static final class CompanyMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Company> {
      public final CompanyPhone.CompanyPhoneMapper companyPhoneFieldMapper = new CompanyPhone.CompanyPhoneMapper();

      public final Brand.BrandMapper brandFieldMapper = new Brand.BrandMapper();

      public final CompanyImage.CompanyImageMapper imageFieldMapper = new CompanyImage.CompanyImageMapper();

      public final Address.AddressMapper addressFieldMapper = new Address.AddressMapper();

      public final Parameter.ParameterMapper parameterFieldMapper = new Parameter.ParameterMapper();

      public final PreparationTime.PreparationTimeMapper preparationTimeFieldMapper = new PreparationTime.PreparationTimeMapper();

      public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

      /**
       * Reads the fields in FIELDS order, with onlineStatus taken as a raw string and converted
       * only at construction. The fragment is read last, with the same reader positioned on the
       * company object itself, because the fragment spread places its fields directly on company.
       */
      @Override
      public Company map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(Company.FIELDS[0]);
        final String displayName = reader.readString(Company.FIELDS[1]);
        final Integer numericalId = reader.readInt(Company.FIELDS[2]);
        final String onlineStatus = reader.readString(Company.FIELDS[3]);
        // readObject passes a reader positioned on the companyPhone object, and CompanyPhone's
        // constructor then insists on a non-null number inside it.
        final CompanyPhone companyPhone = reader.readObject(Company.FIELDS[4], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CompanyPhone>() {
          @Override
          public CompanyPhone read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return companyPhoneFieldMapper.map(reader);
          }
        });
        final Brand brand = reader.readObject(Company.FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Brand>() {
          @Override
          public Brand read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return brandFieldMapper.map(reader);
          }
        });
        // readList calls the ListReader once per JSON array element. Each element is read as an
        // object and mapped by imageFieldMapper, so the resulting list keeps the reply's order.
        final List<CompanyImage> images = reader.readList(Company.FIELDS[6], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<CompanyImage>() {
          @Override
          public CompanyImage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CompanyImage>() {
              @Override
              public CompanyImage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        final Address address = reader.readObject(Company.FIELDS[7], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Address>() {
          @Override
          public Address read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return addressFieldMapper.map(reader);
          }
        });
        final Parameter parameter = reader.readObject(Company.FIELDS[8], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Parameter>() {
          @Override
          public Parameter read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return parameterFieldMapper.map(reader);
          }
        });
        final PreparationTime preparationTime = reader.readObject(Company.FIELDS[9], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PreparationTime>() {
          @Override
          public PreparationTime read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return preparationTimeFieldMapper.map(reader);
          }
        });
        // Uses the reader that is still on the company object rather than a nested one. If the
        // fragment comes back null, the Fragments constructor rejects it with "timeRuleFragment ==
        // null".
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // A null onlineStatus string stays null. Otherwise OnlineStatus.safeValueOf picks the
        // constant, so the enum conversion happens here and not in the reader.
        return new Company(__typename, displayName, numericalId, onlineStatus != null ? OnlineStatus.safeValueOf(onlineStatus) : null, companyPhone, brand, images, address, parameter, preparationTime, fragments);
      }
    }

    /**
     * Holds the named fragments that the company selection spreads; here there is only one,
     * timeRuleFragment, and it must be non-null.
     */
    public static class Fragments {
      public final TimeRuleFragment timeRuleFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(TimeRuleFragment timeRuleFragment) {
        // Rejects a null fragment with the message "timeRuleFragment == null", so
        // Company.fragments().timeRuleFragment() never returns null on a constructed object.
        this.timeRuleFragment = com.apollographql.apollo.api.internal.Utils.checkNotNull(timeRuleFragment, "timeRuleFragment == null");
      }

      public TimeRuleFragment timeRuleFragment() {
        return this.timeRuleFragment;
      }

      /**
       * writeFragment passes the fragment's own marshaller to the writer, so the fragment writes
       * its fields into the enclosing company object rather than under a key of its own.
       */
      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(timeRuleFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "timeRuleFragment=" + timeRuleFragment
            + "}";
        }
        return $toString;
      }

      /**
       * The single field is guaranteed non-null, so it is compared directly without a null guard.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timeRuleFragment.equals(that.timeRuleFragment);
        }
        return false;
      }

      /**
       * With a single field the result is 1000003 XOR the fragment's hash. For example, a fragment
       * hash of 3 gives 1000000, because only the low bits of 1000003 flip.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timeRuleFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * FIELDS holds one fragment entry keyed on "__typename", which readFragment receives to
       * locate the fragment data on the current object. The TimeRuleFragment mapper is created
       * once and reused.
       */
      public static final class FragmentsMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
          com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final TimeRuleFragment.Mapper timeRuleFragmentMapper = new TimeRuleFragment.Mapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // The reader given to TimeRuleFragment.Mapper is the same object-level reader, so
          // openingTimes and everything below it are read from the company object.
          TimeRuleFragment timeRuleFragment = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<TimeRuleFragment>() {
            @Override
            public TimeRuleFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return timeRuleFragmentMapper.map(reader);
            }
          });
          // A null result from readFragment reaches this constructor and fails there. A Fragments
          // value therefore always holds parsed fragment data.
          return new Fragments(timeRuleFragment);
        }
      }
    }
  }

  /**
   * Both fields are declared non-optional in FIELDS and checked in the constructor, so a phone
   * object without a number cannot be built. Company.companyPhone itself may still be null when
   * the company has no phone object.
   */
  public static class CompanyPhone {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("number", "number", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final String number;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CompanyPhone(String __typename, String number) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      // A reply whose phone object has a null number fails here with "number == null", and that
      // failure is thrown out of the whole parse.
      this.number = com.apollographql.apollo.api.internal.Utils.checkNotNull(number, "number == null");
    }

    public String number() {
      return this.number;
    }

    /**
     * Writes __typename and then number as strings, in FIELDS order; neither can be null because
     * of the constructor checks.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], number);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CompanyPhone{"
          + "__typename=" + __typename + ", "
          + "number=" + number
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompanyPhone) {
        CompanyPhone that = (CompanyPhone) o;
        // Both fields are guaranteed non-null, so both are compared directly without null guards.
        return this.__typename.equals(that.__typename)
         && this.number.equals(that.number);
      }
      return false;
    }

    /**
     * With __typename "A" (String hash 65), h is 1000003 XOR 65, which is 999938, before the
     * multiply that precedes XORing number's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= number.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads both values as raw strings without checking them. A null number from the reply is only
     * caught by the constructor call below.
     */
    public static final class CompanyPhoneMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CompanyPhone> {
      @Override
      public CompanyPhone map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(CompanyPhone.FIELDS[0]);
        final String number = reader.readString(CompanyPhone.FIELDS[1]);
        return new CompanyPhone(__typename, number);
      }
    }
  }

  /**
   * The brand under the company, with optional name, numeric id, reference and its own list of
   * BrandImage. Only __typename is required.
   */
  public static class Brand {
    /**
     * numericalId is declared with forInt, so it is read as an Integer and stays null when the
     * reply has null. images is declared with forList, holding BrandImage objects.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("reference", "reference", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    /**
     * Boxed Integer rather than int, so null can be told apart from 0; unboxing a null here throws
     * NullPointerException.
     */
    public final Integer numericalId;

    public final String reference;

    public final List<BrandImage> images;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Brand(String __typename, String name, Integer numericalId, String reference,
        List<BrandImage> images) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.numericalId = numericalId;
      this.reference = reference;
      this.images = images;
    }

    public String name() {
      return this.name;
    }

    public Integer numericalId() {
      return this.numericalId;
    }

    public String reference() {
      return this.reference;
    }

    public List<BrandImage> images() {
      return this.images;
    }

    /**
     * Writes the four scalar fields in FIELDS order, then the images list element by element
     * through each BrandImage's marshaller.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeInt(FIELDS[2], numericalId);
          writer.writeString(FIELDS[3], reference);
          writer.writeList(FIELDS[4], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast and asked for its marshaller, so a null element would throw
              // here; the list must hold only non-null images when marshalled.
              for (BrandImage $item : (List<BrandImage>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached on first call; images renders through List.toString, which calls each BrandImage's
     * toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Brand{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "numericalId=" + numericalId + ", "
          + "reference=" + reference + ", "
          + "images=" + images
          + "}";
      }
      return $toString;
    }

    /**
     * images uses List.equals, so two brands with the same images in a different order are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Brand) {
        Brand that = (Brand) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
         && ((this.reference == null) ? (that.reference == null) : this.reference.equals(that.reference))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
      }
      return false;
    }

    /**
     * Five contributions in FIELDS order, and a null list contributes 0. List.hashCode combines
     * element hashes in order, so reordering images changes the brand's hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : numericalId.hashCode();
        h *= 1000003;
        h ^= (reference == null) ? 0 : reference.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one BrandImage mapper, created with this mapper and reused for every image in every
     * brand.
     */
    public static final class BrandMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Brand> {
      public final BrandImage.BrandImageMapper imageFieldMapper = new BrandImage.BrandImageMapper();

      /**
       * Reads the four scalars and then the images list, each by its FIELDS index, and builds the
       * Brand with __typename checked by the constructor.
       */
      @Override
      public Brand map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(Brand.FIELDS[0]);
        final String name = reader.readString(Brand.FIELDS[1]);
        final Integer numericalId = reader.readInt(Brand.FIELDS[2]);
        final String reference = reader.readString(Brand.FIELDS[3]);
        // The ListReader is called once per array element, and each element is read as a nested
        // object by imageFieldMapper, so the list keeps the reply's order.
        final List<BrandImage> images = reader.readList(Brand.FIELDS[4], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BrandImage>() {
          @Override
          public BrandImage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BrandImage>() {
              @Override
              public BrandImage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        return new Brand(__typename, name, numericalId, reference, images);
      }
    }
  }

  /**
   * An image attached to a brand. Its shape matches CompanyImage and ProductImage, but equals uses
   * instanceof BrandImage, so an image of another class is never equal to it even with the same
   * values.
   */
  public static class BrandImage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String context;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BrandImage(String __typename, String context, String url) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return this.context;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes __typename, context and url as strings in FIELDS order; context and url may be
     * written as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    /**
     * The printed label is "Image{", not the class name, so log searches for brand images should
     * look for that text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
          + "__typename=" + __typename + ", "
          + "context=" + context + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly; context and url use the null-safe form, so two images with
     * both url values null count as equal on that field.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BrandImage) {
        BrandImage that = (BrandImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.context == null) ? (that.context == null) : this.context.equals(that.context))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Uses the same formula as CompanyImage and ProductImage, so equal-valued images of different
     * classes share a hash without being equal. With __typename "A" and context null, h is 999938
     * after the first field and -786380154 after the second, since the multiply wraps in int and
     * XOR with 0 changes nothing.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds no state and reads the three strings by index, so one instance serves every BrandImage
     * in a reply.
     */
    public static final class BrandImageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BrandImage> {
      @Override
      public BrandImage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(BrandImage.FIELDS[0]);
        final String context = reader.readString(BrandImage.FIELDS[1]);
        final String url = reader.readString(BrandImage.FIELDS[2]);
        return new BrandImage(__typename, context, url);
      }
    }
  }

  /**
   * An image attached directly to the company, separate from BrandImage and ProductImage, so lists
   * of these cannot hold the other image kinds.
   */
  public static class CompanyImage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String context;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CompanyImage(String __typename, String context, String url) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return this.context;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes the three strings in FIELDS order; like the other image classes, it holds no nested
     * objects.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    /**
     * The printed label is "Image1{", not the class name, which matters when matching log output
     * to this class.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image1{"
          + "__typename=" + __typename + ", "
          + "context=" + context + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * Only another CompanyImage can be equal, because of the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompanyImage) {
        CompanyImage that = (CompanyImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.context == null) ? (that.context == null) : this.context.equals(that.context))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Three contributions, __typename first; a null context or url adds 0 after the multiply, so
     * position still separates them.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper that reads the three strings and leaves the __typename null check to the
     * constructor.
     */
    public static final class CompanyImageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CompanyImage> {
      @Override
      public CompanyImage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(CompanyImage.FIELDS[0]);
        final String context = reader.readString(CompanyImage.FIELDS[1]);
        final String url = reader.readString(CompanyImage.FIELDS[2]);
        return new CompanyImage(__typename, context, url);
      }
    }
  }

  /**
   * The company's coordinates as boxed Doubles. Either can be null independently, so a caller must
   * check both before using them as a point.
   */
  public static class Address {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("geoLat", "geoLat", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("geoLon", "geoLon", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Read with readDouble, so a JSON number becomes a Double. Unboxing a null value throws
     * NullPointerException.
     */
    public final Double geoLat;

    public final Double geoLon;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Address(String __typename, Double geoLat, Double geoLon) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.geoLat = geoLat;
      this.geoLon = geoLon;
    }

    public Double geoLat() {
      return this.geoLat;
    }

    public Double geoLon() {
      return this.geoLon;
    }

    /**
     * writeDouble receives the boxed values, nulls included, in FIELDS order after __typename.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeDouble(FIELDS[1], geoLat);
          writer.writeDouble(FIELDS[2], geoLon);
        }
      };
    }

    /**
     * Cached on first call; Double.toString formats the coordinates, so values print in Java's
     * shortest round-trip form.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Address{"
          + "__typename=" + __typename + ", "
          + "geoLat=" + geoLat + ", "
          + "geoLon=" + geoLon
          + "}";
      }
      return $toString;
    }

    /**
     * Double.equals compares bit patterns, so NaN counts as equal to NaN here while 0.0 and -0.0
     * do not, unlike == on primitive doubles.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Address) {
        Address that = (Address) o;
        return this.__typename.equals(that.__typename)
         && ((this.geoLat == null) ? (that.geoLat == null) : this.geoLat.equals(that.geoLat))
         && ((this.geoLon == null) ? (that.geoLon == null) : this.geoLon.equals(that.geoLon));
      }
      return false;
    }

    /**
     * Double.hashCode folds the 64-bit pattern to 32 bits, which keeps it consistent with the
     * bitwise equals above.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (geoLat == null) ? 0 : geoLat.hashCode();
        h *= 1000003;
        h ^= (geoLon == null) ? 0 : geoLon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads __typename and the two doubles by index and passes them straight to the constructor,
     * which checks only __typename.
     */
    public static final class AddressMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Address> {
      @Override
      public Address map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(Address.FIELDS[0]);
        final Double geoLat = reader.readDouble(Address.FIELDS[1]);
        final Double geoLon = reader.readDouble(Address.FIELDS[2]);
        return new Address(__typename, geoLat, geoLon);
      }
    }
  }

  /**
   * Holds mobile display settings as three JSONSTRING custom scalars, plus lists of online payment
   * options, offline payment options and order types. Only __typename is required.
   */
  public static class Parameter {
    /**
     * The three JSONSTRING entries are built with com.apollographql.apollo.api.ResponseField.b and are later cast to
     * com.apollographql.apollo.api.ResponseField.d in both ParameterMapper and marshaller(). If those entries were built with a
     * factory whose result is not an o_2.d, both casts would throw ClassCastException at run time,
     * not at compile time.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forCustomType("mobileFeedback", "mobileFeedback", null, true, CustomType.JSONSTRING, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forCustomType("mobileHome", "mobileHome", null, true, CustomType.JSONSTRING, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forCustomType("mobileModules", "mobileModules", null, true, CustomType.JSONSTRING, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("paymentParameter", "paymentParameter", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("offlinePaymentParameter", "offlinePaymentParameter", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("orderTypes", "orderTypes", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Declared as Object because its Java type is decided by whichever custom scalar adapter was
     * used while parsing; equals, hashCode and toString on Parameter defer to that object's own
     * methods.
     */
    public final Object mobileFeedback;

    public final Object mobileHome;

    public final Object mobileModules;

    /**
     * Elements have the same shape as OfflinePaymentParameter but are a different class, so the
     * two lists cannot be mixed and their elements never compare equal.
     */
    public final List<PaymentParameter> paymentParameter;

    public final List<OfflinePaymentParameter> offlinePaymentParameter;

    public final List<OrderType> orderTypes;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; the three custom values and the three lists are stored exactly as
     * given, nulls included.
     */
    public Parameter(String __typename, Object mobileFeedback, Object mobileHome,
        Object mobileModules, List<PaymentParameter> paymentParameter,
        List<OfflinePaymentParameter> offlinePaymentParameter, List<OrderType> orderTypes) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.mobileFeedback = mobileFeedback;
      this.mobileHome = mobileHome;
      this.mobileModules = mobileModules;
      this.paymentParameter = paymentParameter;
      this.offlinePaymentParameter = offlinePaymentParameter;
      this.orderTypes = orderTypes;
    }

    public Object mobileFeedback() {
      return this.mobileFeedback;
    }

    public Object mobileHome() {
      return this.mobileHome;
    }

    public Object mobileModules() {
      return this.mobileModules;
    }

    public List<PaymentParameter> paymentParameter() {
      return this.paymentParameter;
    }

    public List<OfflinePaymentParameter> offlinePaymentParameter() {
      return this.offlinePaymentParameter;
    }

    public List<OrderType> orderTypes() {
      return this.orderTypes;
    }

    /**
     * Writes __typename, the three custom scalars and then the three lists in FIELDS order. The
     * custom values go back through the writer's custom-type path, so the adapters in use decide
     * their serialized form.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The casts are needed because FIELDS is typed as the base com.apollographql.apollo.api.ResponseField array. They
          // depend on indexes 1 to 3 being the JSONSTRING entries, so inserting a field before
          // them shifts the casts onto the wrong entries.
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[1], mobileFeedback);
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[2], mobileHome);
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[3], mobileModules);
          // Each list writer casts the raw items and asks each element for its marshaller, so
          // every element of the three lists must be non-null when marshalled.
          writer.writeList(FIELDS[4], paymentParameter, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (PaymentParameter $item : (List<PaymentParameter>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[5], offlinePaymentParameter, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (OfflinePaymentParameter $item : (List<OfflinePaymentParameter>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[6], orderTypes, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (OrderType $item : (List<OrderType>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached on first call; the three custom values print through their own toString, so what
     * appears depends on the Java type the adapter produced.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Parameter{"
          + "__typename=" + __typename + ", "
          + "mobileFeedback=" + mobileFeedback + ", "
          + "mobileHome=" + mobileHome + ", "
          + "mobileModules=" + mobileModules + ", "
          + "paymentParameter=" + paymentParameter + ", "
          + "offlinePaymentParameter=" + offlinePaymentParameter + ", "
          + "orderTypes=" + orderTypes
          + "}";
      }
      return $toString;
    }

    /**
     * The custom values are compared with their own equals, so two Parameters are equal on those
     * fields only if the adapter's objects define equality by content.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Parameter) {
        Parameter that = (Parameter) o;
        return this.__typename.equals(that.__typename)
         && ((this.mobileFeedback == null) ? (that.mobileFeedback == null) : this.mobileFeedback.equals(that.mobileFeedback))
         && ((this.mobileHome == null) ? (that.mobileHome == null) : this.mobileHome.equals(that.mobileHome))
         && ((this.mobileModules == null) ? (that.mobileModules == null) : this.mobileModules.equals(that.mobileModules))
         && ((this.paymentParameter == null) ? (that.paymentParameter == null) : this.paymentParameter.equals(that.paymentParameter))
         && ((this.offlinePaymentParameter == null) ? (that.offlinePaymentParameter == null) : this.offlinePaymentParameter.equals(that.offlinePaymentParameter))
         && ((this.orderTypes == null) ? (that.orderTypes == null) : this.orderTypes.equals(that.orderTypes));
      }
      return false;
    }

    /**
     * Seven contributions in FIELDS order. The custom values contribute their own hashCode, so the
     * hash is only stable if those objects' hashes are.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (mobileFeedback == null) ? 0 : mobileFeedback.hashCode();
        h *= 1000003;
        h ^= (mobileHome == null) ? 0 : mobileHome.hashCode();
        h *= 1000003;
        h ^= (mobileModules == null) ? 0 : mobileModules.hashCode();
        h *= 1000003;
        h ^= (paymentParameter == null) ? 0 : paymentParameter.hashCode();
        h *= 1000003;
        h ^= (offlinePaymentParameter == null) ? 0 : offlinePaymentParameter.hashCode();
        h *= 1000003;
        h ^= (orderTypes == null) ? 0 : orderTypes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Three child mappers, one per list element type, each created once and reused for every
     * element.
     */
    public static final class ParameterMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Parameter> {
      public final PaymentParameter.PaymentParameterMapper paymentParameterFieldMapper = new PaymentParameter.PaymentParameterMapper();

      public final OfflinePaymentParameter.OfflinePaymentParameterMapper offlinePaymentParameterFieldMapper = new OfflinePaymentParameter.OfflinePaymentParameterMapper();

      public final OrderType.OrderTypeMapper orderTypeFieldMapper = new OrderType.OrderTypeMapper();

      /**
       * Reads __typename, the three custom scalars and then the three lists by index, and builds
       * the Parameter last.
       */
      @Override
      public Parameter map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(Parameter.FIELDS[0]);
        // The returned Object comes from the scalar adapter registered for JSONSTRING in the
        // adapters passed to parse, so the same JSON can yield different Java types under
        // different adapters.
        final Object mobileFeedback = reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) Parameter.FIELDS[1]);
        final Object mobileHome = reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) Parameter.FIELDS[2]);
        final Object mobileModules = reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) Parameter.FIELDS[3]);
        // One call per array element, with each element mapped as a nested object, so the list
        // order follows the reply.
        final List<PaymentParameter> paymentParameter = reader.readList(Parameter.FIELDS[4], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<PaymentParameter>() {
          @Override
          public PaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PaymentParameter>() {
              @Override
              public PaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return paymentParameterFieldMapper.map(reader);
              }
            });
          }
        });
        final List<OfflinePaymentParameter> offlinePaymentParameter = reader.readList(Parameter.FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<OfflinePaymentParameter>() {
          @Override
          public OfflinePaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<OfflinePaymentParameter>() {
              @Override
              public OfflinePaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return offlinePaymentParameterFieldMapper.map(reader);
              }
            });
          }
        });
        final List<OrderType> orderTypes = reader.readList(Parameter.FIELDS[6], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<OrderType>() {
          @Override
          public OrderType read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<OrderType>() {
              @Override
              public OrderType read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return orderTypeFieldMapper.map(reader);
              }
            });
          }
        });
        // All six optional parts may be null here, and the constructor keeps them as given.
        return new Parameter(__typename, mobileFeedback, mobileHome, mobileModules, paymentParameter, offlinePaymentParameter, orderTypes);
      }
    }
  }

  /**
   * One online payment option: an optional card brand object and an optional payment method
   * string.
   */
  public static class PaymentParameter {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("cardBrand", "cardBrand", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("paymentMethod", "paymentMethod", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Typed CardBrand2, which is not interchangeable with OfflineCardBrand even though both carry
     * the same name and code fields.
     */
    public final CardBrand2 cardBrand;

    public final String paymentMethod;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PaymentParameter(String __typename, CardBrand2 cardBrand, String paymentMethod) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.cardBrand = cardBrand;
      this.paymentMethod = paymentMethod;
    }

    public CardBrand2 cardBrand() {
      return this.cardBrand;
    }

    public String paymentMethod() {
      return this.paymentMethod;
    }

    /**
     * cardBrand is written through its own marshaller, or as a null object when absent, between
     * the two string fields.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], cardBrand != null ? cardBrand.marshaller() : null);
          writer.writeString(FIELDS[2], paymentMethod);
        }
      };
    }

    /**
     * Cached on first call; cardBrand prints with its "CardBrand{" label.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaymentParameter{"
          + "__typename=" + __typename + ", "
          + "cardBrand=" + cardBrand + ", "
          + "paymentMethod=" + paymentMethod
          + "}";
      }
      return $toString;
    }

    /**
     * cardBrand is compared through CardBrand2.equals, so only another CardBrand2 with the same
     * values matches.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentParameter) {
        PaymentParameter that = (PaymentParameter) o;
        return this.__typename.equals(that.__typename)
         && ((this.cardBrand == null) ? (that.cardBrand == null) : this.cardBrand.equals(that.cardBrand))
         && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod));
      }
      return false;
    }

    /**
     * Three contributions, __typename first, then cardBrand's hash or 0, then paymentMethod's hash
     * or 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cardBrand == null) ? 0 : cardBrand.hashCode();
        h *= 1000003;
        h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one CardBrand2 mapper, reused for every payment option in the list.
     */
    public static final class PaymentParameterMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PaymentParameter> {
      public final CardBrand2.CardBrandMapper cardBrandFieldMapper = new CardBrand2.CardBrandMapper();

      @Override
      public PaymentParameter map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(PaymentParameter.FIELDS[0]);
        // Reads the nested card brand object, if any, before paymentMethod, following FIELDS
        // order.
        final CardBrand2 cardBrand = reader.readObject(PaymentParameter.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CardBrand2>() {
          @Override
          public CardBrand2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return cardBrandFieldMapper.map(reader);
          }
        });
        final String paymentMethod = reader.readString(PaymentParameter.FIELDS[2]);
        return new PaymentParameter(__typename, cardBrand, paymentMethod);
      }
    }
  }

  /**
   * Card brand name and code for online payment, separate from OfflineCardBrand so the two kinds
   * never compare equal.
   */
  public static class CardBrand2 {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String code;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CardBrand2(String __typename, String name, String code) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.code = code;
    }

    public String name() {
      return this.name;
    }

    public String code() {
      return this.code;
    }

    /**
     * Writes the three strings in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], code);
        }
      };
    }

    /**
     * Prints the label "CardBrand{", which differs from the class name CardBrand2.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CardBrand{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    /**
     * Only another CardBrand2 can be equal, because of the instanceof test; an OfflineCardBrand
     * with the same values is not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardBrand2) {
        CardBrand2 that = (CardBrand2) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    /**
     * Same formula as OfflineCardBrand, so equal-valued brands of the two classes share a hash
     * although equals keeps them apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading name and code as optional strings; only __typename is checked, by
     * the constructor.
     */
    public static final class CardBrandMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CardBrand2> {
      @Override
      public CardBrand2 map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(CardBrand2.FIELDS[0]);
        final String name = reader.readString(CardBrand2.FIELDS[1]);
        final String code = reader.readString(CardBrand2.FIELDS[2]);
        return new CardBrand2(__typename, name, code);
      }
    }
  }

  /**
   * One offline payment option, shaped like PaymentParameter but holding an OfflineCardBrand.
   */
  public static class OfflinePaymentParameter {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("cardBrand", "cardBrand", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("paymentMethod", "paymentMethod", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Typed OfflineCardBrand, filled by OfflineCardBrandMapper during parsing.
     */
    public final OfflineCardBrand cardBrand;

    public final String paymentMethod;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OfflinePaymentParameter(String __typename, OfflineCardBrand cardBrand,
        String paymentMethod) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.cardBrand = cardBrand;
      this.paymentMethod = paymentMethod;
    }

    public OfflineCardBrand cardBrand() {
      return this.cardBrand;
    }

    public String paymentMethod() {
      return this.paymentMethod;
    }

    /**
     * Writes __typename, the nested card brand or null, and then paymentMethod, in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], cardBrand != null ? cardBrand.marshaller() : null);
          writer.writeString(FIELDS[2], paymentMethod);
        }
      };
    }

    /**
     * Cached on first call; the nested brand prints with its "CardBrand1{" label.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OfflinePaymentParameter{"
          + "__typename=" + __typename + ", "
          + "cardBrand=" + cardBrand + ", "
          + "paymentMethod=" + paymentMethod
          + "}";
      }
      return $toString;
    }

    /**
     * Only another OfflinePaymentParameter can be equal; a PaymentParameter with identical values
     * is not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfflinePaymentParameter) {
        OfflinePaymentParameter that = (OfflinePaymentParameter) o;
        return this.__typename.equals(that.__typename)
         && ((this.cardBrand == null) ? (that.cardBrand == null) : this.cardBrand.equals(that.cardBrand))
         && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod));
      }
      return false;
    }

    /**
     * Three contributions in FIELDS order, so a null cardBrand and a null paymentMethod still land
     * in different positions.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (cardBrand == null) ? 0 : cardBrand.hashCode();
        h *= 1000003;
        h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one OfflineCardBrand mapper, reused for every element of the offline list.
     */
    public static final class OfflinePaymentParameterMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OfflinePaymentParameter> {
      public final OfflineCardBrand.OfflineCardBrandMapper cardBrandFieldMapper = new OfflineCardBrand.OfflineCardBrandMapper();

      @Override
      public OfflinePaymentParameter map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(OfflinePaymentParameter.FIELDS[0]);
        // The nested card brand is read by this class's own brand mapper, producing
        // OfflineCardBrand rather than CardBrand2.
        final OfflineCardBrand cardBrand = reader.readObject(OfflinePaymentParameter.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<OfflineCardBrand>() {
          @Override
          public OfflineCardBrand read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return cardBrandFieldMapper.map(reader);
          }
        });
        final String paymentMethod = reader.readString(OfflinePaymentParameter.FIELDS[2]);
        return new OfflinePaymentParameter(__typename, cardBrand, paymentMethod);
      }
    }
  }

  /**
   * Card brand name and code for offline payment, a separate class from CardBrand2.
   */
  public static class OfflineCardBrand {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    public final String code;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OfflineCardBrand(String __typename, String name, String code) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.code = code;
    }

    public String name() {
      return this.name;
    }

    public String code() {
      return this.code;
    }

    /**
     * Writes the three strings in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], code);
        }
      };
    }

    /**
     * Prints the label "CardBrand1{", not the class name, so log text must be matched on that
     * label.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CardBrand1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    /**
     * Only another OfflineCardBrand can be equal, because of the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OfflineCardBrand) {
        OfflineCardBrand that = (OfflineCardBrand) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    /**
     * Three contributions, __typename hashed directly; for __typename "a" (hash 97) the first step
     * gives 1000003 XOR 97, which is 999970.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; a null name or code is kept as null.
     */
    public static final class OfflineCardBrandMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OfflineCardBrand> {
      @Override
      public OfflineCardBrand map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(OfflineCardBrand.FIELDS[0]);
        final String name = reader.readString(OfflineCardBrand.FIELDS[1]);
        final String code = reader.readString(OfflineCardBrand.FIELDS[2]);
        return new OfflineCardBrand(__typename, name, code);
      }
    }
  }

  /**
   * One order type with an optional title and description and a list of OrderField wrappers that
   * each hold one form field definition.
   */
  public static class OrderType {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("description", "description", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("orderFields", "orderFields", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String title;

    public final String description;

    public final List<OrderField> orderFields;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OrderType(String __typename, String title, String description,
        List<OrderField> orderFields) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.description = description;
      this.orderFields = orderFields;
    }

    public String title() {
      return this.title;
    }

    public String description() {
      return this.description;
    }

    public List<OrderField> orderFields() {
      return this.orderFields;
    }

    /**
     * Writes the two strings and then the orderFields list, each element through its own
     * marshaller.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], title);
          writer.writeString(FIELDS[2], description);
          writer.writeList(FIELDS[3], orderFields, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Every element is dereferenced for its marshaller, so the list must not hold nulls
              // when marshalled.
              for (OrderField $item : (List<OrderField>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached on first call; nested OrderField and Field objects print in full, so the text grows
     * with the number of fields.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderType{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "orderFields=" + orderFields
          + "}";
      }
      return $toString;
    }

    /**
     * orderFields uses List.equals, so the same fields in a different order make the order types
     * unequal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OrderType) {
        OrderType that = (OrderType) o;
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.orderFields == null) ? (that.orderFields == null) : this.orderFields.equals(that.orderFields));
      }
      return false;
    }

    /**
     * Four contributions in FIELDS order, with the list's hash depending on element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (orderFields == null) ? 0 : orderFields.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one OrderField mapper, reused for every element of every orderFields list.
     */
    public static final class OrderTypeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OrderType> {
      public final OrderField.OrderFieldMapper orderFieldFieldMapper = new OrderField.OrderFieldMapper();

      @Override
      public OrderType map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(OrderType.FIELDS[0]);
        final String title = reader.readString(OrderType.FIELDS[1]);
        final String description = reader.readString(OrderType.FIELDS[2]);
        // One call per array element, with each element mapped as a nested object, so orderFields
        // keeps the reply's order.
        final List<OrderField> orderFields = reader.readList(OrderType.FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<OrderField>() {
          @Override
          public OrderField read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<OrderField>() {
              @Override
              public OrderField read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return orderFieldFieldMapper.map(reader);
              }
            });
          }
        });
        return new OrderType(__typename, title, description, orderFields);
      }
    }
  }

  /**
   * A wrapper holding one optional Field, matching the extra "field" level in the query's
   * orderFields selection.
   */
  public static class OrderField {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("field", "field", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Field field;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public OrderField(String __typename, Field field) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.field = field;
    }

    public Field field() {
      return this.field;
    }

    /**
     * Refers to OrderField.FIELDS explicitly, which is the same array as the unqualified FIELDS
     * used elsewhere in this class.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(OrderField.FIELDS[0], __typename);
          writer.writeObject(OrderField.FIELDS[1], field != null ? field.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "OrderField{"
          + "__typename=" + __typename + ", "
          + "field=" + field
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // field is compared null-safely, so two wrappers with no field are equal if their __typename
      // matches.
      if (o instanceof OrderField) {
        OrderField that = (OrderField) o;
        return this.__typename.equals(that.__typename)
         && ((this.field == null) ? (that.field == null) : this.field.equals(that.field));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : field.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Field mapper, reused for every wrapper.
     */
    public static final class OrderFieldMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<OrderField> {
      public final Field.FieldMapper fieldFieldMapper = new Field.FieldMapper();

      @Override
      public OrderField map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(OrderField.FIELDS[0]);
        // readObject passes the reader for the nested field object to fieldFieldMapper.
        final Field field = reader.readObject(OrderField.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Field>() {
          @Override
          public Field read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return fieldFieldMapper.map(reader);
          }
        });
        return new OrderField(__typename, field);
      }
    }
  }

  /**
   * A form field definition: display texts, input type, length and position limits, a required
   * flag and two error messages. Every value except __typename may be null.
   */
  public static class Field {
    /**
     * Twelve entries, indexes 0 to 11, in the order both the mapper and marshaller() use.
     * fieldType at index 6 is a plain string on the wire and becomes InputType only in the mapper.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("image", "image", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("hint", "hint", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("label", "label", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("fieldType", "fieldType", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("maxLength", "maxLength", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("position", "position", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("required", "required", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("requiredErrorMessage", "requiredErrorMessage", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("invalidErrorMessage", "invalidErrorMessage", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer numericalId;

    public final String title;

    public final String image;

    public final String hint;

    public final String label;

    /**
     * Enum form of the wire string, written back as rawValue() by marshaller().
     */
    public final InputType fieldType;

    public final Integer maxLength;

    public final Integer position;

    /**
     * A boxed Boolean with three states. Callers must treat null apart from false, since unboxing
     * null throws NullPointerException.
     */
    public final Boolean required;

    public final String requiredErrorMessage;

    public final String invalidErrorMessage;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; all eleven other values are stored as given.
     */
    public Field(String __typename, Integer numericalId, String title, String image, String hint,
        String label, InputType fieldType, Integer maxLength, Integer position, Boolean required,
        String requiredErrorMessage, String invalidErrorMessage) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.numericalId = numericalId;
      this.title = title;
      this.image = image;
      this.hint = hint;
      this.label = label;
      this.fieldType = fieldType;
      this.maxLength = maxLength;
      this.position = position;
      this.required = required;
      this.requiredErrorMessage = requiredErrorMessage;
      this.invalidErrorMessage = invalidErrorMessage;
    }

    public Integer numericalId() {
      return this.numericalId;
    }

    public String title() {
      return this.title;
    }

    public String image() {
      return this.image;
    }

    public String hint() {
      return this.hint;
    }

    public String label() {
      return this.label;
    }

    public InputType fieldType() {
      return this.fieldType;
    }

    public Integer maxLength() {
      return this.maxLength;
    }

    public Integer position() {
      return this.position;
    }

    public Boolean required() {
      return this.required;
    }

    public String requiredErrorMessage() {
      return this.requiredErrorMessage;
    }

    public String invalidErrorMessage() {
      return this.invalidErrorMessage;
    }

    /**
     * Writes all twelve entries in index order, with fieldType converted back to its raw string or
     * null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], numericalId);
          writer.writeString(FIELDS[2], title);
          writer.writeString(FIELDS[3], image);
          writer.writeString(FIELDS[4], hint);
          writer.writeString(FIELDS[5], label);
          writer.writeString(FIELDS[6], fieldType != null ? fieldType.rawValue() : null);
          writer.writeInt(FIELDS[7], maxLength);
          writer.writeInt(FIELDS[8], position);
          writer.writeBoolean(FIELDS[9], required);
          writer.writeString(FIELDS[10], requiredErrorMessage);
          writer.writeString(FIELDS[11], invalidErrorMessage);
        }
      };
    }

    /**
     * Cached on first call; fieldType prints through the enum's toString, which may differ from
     * the raw wire value.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Field{"
          + "__typename=" + __typename + ", "
          + "numericalId=" + numericalId + ", "
          + "title=" + title + ", "
          + "image=" + image + ", "
          + "hint=" + hint + ", "
          + "label=" + label + ", "
          + "fieldType=" + fieldType + ", "
          + "maxLength=" + maxLength + ", "
          + "position=" + position + ", "
          + "required=" + required + ", "
          + "requiredErrorMessage=" + requiredErrorMessage + ", "
          + "invalidErrorMessage=" + invalidErrorMessage
          + "}";
      }
      return $toString;
    }

    /**
     * Compares eleven optional fields null-safely after __typename, so every field must match for
     * two definitions to be equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Field) {
        Field that = (Field) o;
        return this.__typename.equals(that.__typename)
         && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.hint == null) ? (that.hint == null) : this.hint.equals(that.hint))
         && ((this.label == null) ? (that.label == null) : this.label.equals(that.label))
         && ((this.fieldType == null) ? (that.fieldType == null) : this.fieldType.equals(that.fieldType))
         && ((this.maxLength == null) ? (that.maxLength == null) : this.maxLength.equals(that.maxLength))
         && ((this.position == null) ? (that.position == null) : this.position.equals(that.position))
         && ((this.required == null) ? (that.required == null) : this.required.equals(that.required))
         && ((this.requiredErrorMessage == null) ? (that.requiredErrorMessage == null) : this.requiredErrorMessage.equals(that.requiredErrorMessage))
         && ((this.invalidErrorMessage == null) ? (that.invalidErrorMessage == null) : this.invalidErrorMessage.equals(that.invalidErrorMessage));
      }
      return false;
    }

    /**
     * Twelve contributions in FIELDS order; maxLength and position contribute their int values
     * directly, since Integer.hashCode is the value itself.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : numericalId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (hint == null) ? 0 : hint.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (fieldType == null) ? 0 : fieldType.hashCode();
        h *= 1000003;
        h ^= (maxLength == null) ? 0 : maxLength.hashCode();
        h *= 1000003;
        h ^= (position == null) ? 0 : position.hashCode();
        h *= 1000003;
        h ^= (required == null) ? 0 : required.hashCode();
        h *= 1000003;
        h ^= (requiredErrorMessage == null) ? 0 : requiredErrorMessage.hashCode();
        h *= 1000003;
        h ^= (invalidErrorMessage == null) ? 0 : invalidErrorMessage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading all twelve entries by index.
     */
    public static final class FieldMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Field> {
      @Override
      public Field map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(Field.FIELDS[0]);
        final Integer numericalId = reader.readInt(Field.FIELDS[1]);
        final String title = reader.readString(Field.FIELDS[2]);
        final String image = reader.readString(Field.FIELDS[3]);
        final String hint = reader.readString(Field.FIELDS[4]);
        final String label = reader.readString(Field.FIELDS[5]);
        // fieldType is read as a plain string first; the conversion happens in the constructor
        // call below.
        final String fieldType = reader.readString(Field.FIELDS[6]);
        final Integer maxLength = reader.readInt(Field.FIELDS[7]);
        final Integer position = reader.readInt(Field.FIELDS[8]);
        final Boolean required = reader.readBoolean(Field.FIELDS[9]);
        final String requiredErrorMessage = reader.readString(Field.FIELDS[10]);
        final String invalidErrorMessage = reader.readString(Field.FIELDS[11]);
        // A null fieldType stays null; otherwise InputType.safeValueOf chooses the constant.
        return new Field(__typename, numericalId, title, image, hint, label, fieldType != null ? InputType.safeValueOf(fieldType) : null, maxLength, position, required, requiredErrorMessage, invalidErrorMessage);
      }
    }
  }

  /**
   * Preparation time data: three optional integer times and an optional status enum. Unlike most
   * classes here it has no accessor methods, so callers read its public final fields directly.
   */
  public static class PreparationTime {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("minTime", "minTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("maxTime", "maxTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("additionalTime", "additionalTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("status", "status", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer minTime;

    public final Integer maxTime;

    public final Integer additionalTime;

    public final PreparationStatus status;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PreparationTime(String __typename, Integer minTime, Integer maxTime,
        Integer additionalTime, PreparationStatus status) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.minTime = minTime;
      this.maxTime = maxTime;
      this.additionalTime = additionalTime;
      this.status = status;
    }

    /**
     * Writes the three integers and then status as its raw string, in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], minTime);
          writer.writeInt(FIELDS[2], maxTime);
          writer.writeInt(FIELDS[3], additionalTime);
          writer.writeString(FIELDS[4], status != null ? status.rawValue() : null);
        }
      };
    }

    /**
     * Cached on first call; status prints through the enum's toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PreparationTime{"
          + "__typename=" + __typename + ", "
          + "minTime=" + minTime + ", "
          + "maxTime=" + maxTime + ", "
          + "additionalTime=" + additionalTime + ", "
          + "status=" + status
          + "}";
      }
      return $toString;
    }

    /**
     * Four optional fields are compared null-safely after __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PreparationTime) {
        PreparationTime that = (PreparationTime) o;
        return this.__typename.equals(that.__typename)
         && ((this.minTime == null) ? (that.minTime == null) : this.minTime.equals(that.minTime))
         && ((this.maxTime == null) ? (that.maxTime == null) : this.maxTime.equals(that.maxTime))
         && ((this.additionalTime == null) ? (that.additionalTime == null) : this.additionalTime.equals(that.additionalTime))
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    /**
     * Five contributions in FIELDS order; minTime 1, for example, contributes 1 because
     * Integer.hashCode is the value itself.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (minTime == null) ? 0 : minTime.hashCode();
        h *= 1000003;
        h ^= (maxTime == null) ? 0 : maxTime.hashCode();
        h *= 1000003;
        h ^= (additionalTime == null) ? 0 : additionalTime.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; status is read as a string and converted below.
     */
    public static final class PreparationTimeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PreparationTime> {
      @Override
      public PreparationTime map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(PreparationTime.FIELDS[0]);
        final Integer minTime = reader.readInt(PreparationTime.FIELDS[1]);
        final Integer maxTime = reader.readInt(PreparationTime.FIELDS[2]);
        final Integer additionalTime = reader.readInt(PreparationTime.FIELDS[3]);
        final String status = reader.readString(PreparationTime.FIELDS[4]);
        // A null status stays null; otherwise PreparationStatus.safeValueOf picks the constant.
        return new PreparationTime(__typename, minTime, maxTime, additionalTime, status != null ? PreparationStatus.safeValueOf(status) : null);
      }
    }
  }

  /**
   * The product connection for the company: a required list of edges, each wrapping one product
   * node.
   */
  public static class ProductCompanies {
    /**
     * edges is declared non-optional (false), unlike most lists in this query, and the constructor
     * enforces that.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
    };

    public final String __typename;

    public final List<ProductEdge> edges;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProductCompanies(String __typename, List<ProductEdge> edges) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      // An empty list passes this check, so zero products gives an empty edges list and never
      // null.
      this.edges = com.apollographql.apollo.api.internal.Utils.checkNotNull(edges, "edges == null");
    }

    public List<ProductEdge> edges() {
      return this.edges;
    }

    /**
     * Writes __typename and then each edge through its marshaller; the edges themselves must be
     * non-null when marshalled.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeList(FIELDS[1], edges, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (ProductEdge $item : (List<ProductEdge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ProductCompanies{"
          + "__typename=" + __typename + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are guaranteed non-null, so both are compared directly; edges uses List.equals,
     * so order counts.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductCompanies) {
        ProductCompanies that = (ProductCompanies) o;
        return this.__typename.equals(that.__typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    /**
     * Two contributions, both hashed directly without null tests, because the constructor rules
     * out null for either.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one ProductEdge mapper, reused for every edge.
     */
    public static final class ProductCompaniesMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProductCompanies> {
      public final ProductEdge.ProductEdgeMapper edgeFieldMapper = new ProductEdge.ProductEdgeMapper();

      @Override
      public ProductCompanies map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(ProductCompanies.FIELDS[0]);
        // One call per array element; a null edges value from the reply reaches the constructor
        // and fails its check.
        final List<ProductEdge> edges = reader.readList(ProductCompanies.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<ProductEdge>() {
          @Override
          public ProductEdge read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ProductEdge>() {
              @Override
              public ProductEdge read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new ProductCompanies(__typename, edges);
      }
    }
  }

  /**
   * One edge of the product connection, holding an optional node.
   */
  public static class ProductEdge {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final EdgeNode node;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProductEdge(String __typename, EdgeNode node) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public EdgeNode node() {
      return this.node;
    }

    /**
     * Refers to ProductEdge.FIELDS explicitly, the same array as the unqualified FIELDS; node is
     * written through its marshaller or as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(ProductEdge.FIELDS[0], __typename);
          writer.writeObject(ProductEdge.FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Prints the label "Edge{", not the class name.
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    /**
     * node is compared null-safely after __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductEdge) {
        ProductEdge that = (ProductEdge) o;
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    /**
     * Two contributions; a missing node contributes 0 after the multiply.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one EdgeNode mapper, reused for every edge.
     */
    public static final class ProductEdgeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProductEdge> {
      public final EdgeNode.EdgeNodeMapper nodeFieldMapper = new EdgeNode.EdgeNodeMapper();

      @Override
      public ProductEdge map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(ProductEdge.FIELDS[0]);
        final EdgeNode node = reader.readObject(ProductEdge.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<EdgeNode>() {
          @Override
          public EdgeNode read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new ProductEdge(__typename, node);
      }
    }
  }

  /**
   * The company-specific product entry: price, reward and redeem points, an availability flag and
   * the product itself. Everything except __typename is optional.
   */
  public static class EdgeNode {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("price", "price", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("rewardPoints", "rewardPoints", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("redeemPoints", "redeemPoints", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("unavailable", "unavailable", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("product", "product", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Read with readDouble as a boxed Double, so null means no price in the reply rather than
     * zero.
     */
    public final Double price;

    public final Integer rewardPoints;

    public final Integer redeemPoints;

    /**
     * A boxed Boolean that may be null, so a caller must decide how null differs from false.
     */
    public final Boolean unavailable;

    public final Product product;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public EdgeNode(String __typename, Double price, Integer rewardPoints, Integer redeemPoints,
        Boolean unavailable, Product product) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.price = price;
      this.rewardPoints = rewardPoints;
      this.redeemPoints = redeemPoints;
      this.unavailable = unavailable;
      this.product = product;
    }

    public Double price() {
      return this.price;
    }

    public Integer rewardPoints() {
      return this.rewardPoints;
    }

    public Integer redeemPoints() {
      return this.redeemPoints;
    }

    public Boolean unavailable() {
      return this.unavailable;
    }

    public Product product() {
      return this.product;
    }

    /**
     * Writes the five scalars in FIELDS order, then the product through its marshaller or as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeDouble(FIELDS[1], price);
          writer.writeInt(FIELDS[2], rewardPoints);
          writer.writeInt(FIELDS[3], redeemPoints);
          writer.writeBoolean(FIELDS[4], unavailable);
          writer.writeObject(FIELDS[5], product != null ? product.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Prints the label "Node{", not the class name.
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
          + "price=" + price + ", "
          + "rewardPoints=" + rewardPoints + ", "
          + "redeemPoints=" + redeemPoints + ", "
          + "unavailable=" + unavailable + ", "
          + "product=" + product
          + "}";
      }
      return $toString;
    }

    /**
     * price uses Double.equals, so NaN matches NaN and 0.0 does not match -0.0.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof EdgeNode) {
        EdgeNode that = (EdgeNode) o;
        return this.__typename.equals(that.__typename)
         && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
         && ((this.rewardPoints == null) ? (that.rewardPoints == null) : this.rewardPoints.equals(that.rewardPoints))
         && ((this.redeemPoints == null) ? (that.redeemPoints == null) : this.redeemPoints.equals(that.redeemPoints))
         && ((this.unavailable == null) ? (that.unavailable == null) : this.unavailable.equals(that.unavailable))
         && ((this.product == null) ? (that.product == null) : this.product.equals(that.product));
      }
      return false;
    }

    /**
     * Six contributions in FIELDS order, with the product's own hash included, so a change
     * anywhere in the product changes this value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : price.hashCode();
        h *= 1000003;
        h ^= (rewardPoints == null) ? 0 : rewardPoints.hashCode();
        h *= 1000003;
        h ^= (redeemPoints == null) ? 0 : redeemPoints.hashCode();
        h *= 1000003;
        h ^= (unavailable == null) ? 0 : unavailable.hashCode();
        h *= 1000003;
        h ^= (product == null) ? 0 : product.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Product mapper, reused for every node.
     */
    public static final class EdgeNodeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<EdgeNode> {
      public final Product.ProductMapper productFieldMapper = new Product.ProductMapper();

      /**
       * Reads the five scalars by index before the nested product, then builds the node with
       * __typename checked by the constructor.
       */
      @Override
      public EdgeNode map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(EdgeNode.FIELDS[0]);
        final Double price = reader.readDouble(EdgeNode.FIELDS[1]);
        final Integer rewardPoints = reader.readInt(EdgeNode.FIELDS[2]);
        final Integer redeemPoints = reader.readInt(EdgeNode.FIELDS[3]);
        final Boolean unavailable = reader.readBoolean(EdgeNode.FIELDS[4]);
        final Product product = reader.readObject(EdgeNode.FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Product>() {
          @Override
          public Product read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return productFieldMapper.map(reader);
          }
        });
        return new EdgeNode(__typename, price, rewardPoints, redeemPoints, unavailable, product);
      }
    }
  }

  /**
   * A product as seen through a company: ids, texts, flags, choice and preparation limits, a
   * category and images. Only __typename is required.
   */
  public static class Product {
    /**
     * Eighteen entries, indexes 0 to 17, shared in this order by ProductMapper and marshaller().
     * productType at index 4 is a plain string on the wire, category at 6 is a nested object, and
     * images at 17 is a list of ProductImage.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("offer", "offer", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("productType", "productType", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("sequence", "sequence", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("category", "category", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("fullDescription", "fullDescription", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("recommended", "recommended", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("hidden", "hidden", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("maximumChoices", "maximumChoices", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("minimumChoices", "minimumChoices", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("preparationTimeMaximum", "preparationTimeMaximum", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("preparationTimeMinimum", "preparationTimeMinimum", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("redeemable", "redeemable", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("rewardable", "rewardable", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final Integer numericalId;

    public final String name;

    public final Boolean offer;

    /**
     * Enum form of the wire string, written back as rawValue() by marshaller().
     */
    public final ItemType productType;

    public final Integer sequence;

    public final Category category;

    public final String shortDescription;

    public final String fullDescription;

    public final Boolean recommended;

    public final Boolean hidden;

    public final Integer maximumChoices;

    public final Integer minimumChoices;

    public final Integer preparationTimeMaximum;

    public final Integer preparationTimeMinimum;

    public final Boolean redeemable;

    public final Boolean rewardable;

    public final List<ProductImage> images;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Checks only __typename; the other seventeen values, nulls included, are stored as given.
     */
    public Product(String __typename, Integer numericalId, String name, Boolean offer,
        ItemType productType, Integer sequence, Category category, String shortDescription,
        String fullDescription, Boolean recommended, Boolean hidden, Integer maximumChoices,
        Integer minimumChoices, Integer preparationTimeMaximum, Integer preparationTimeMinimum,
        Boolean redeemable, Boolean rewardable, List<ProductImage> images) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.numericalId = numericalId;
      this.name = name;
      this.offer = offer;
      this.productType = productType;
      this.sequence = sequence;
      this.category = category;
      this.shortDescription = shortDescription;
      this.fullDescription = fullDescription;
      this.recommended = recommended;
      this.hidden = hidden;
      this.maximumChoices = maximumChoices;
      this.minimumChoices = minimumChoices;
      this.preparationTimeMaximum = preparationTimeMaximum;
      this.preparationTimeMinimum = preparationTimeMinimum;
      this.redeemable = redeemable;
      this.rewardable = rewardable;
      this.images = images;
    }

    public Integer numericalId() {
      return this.numericalId;
    }

    public String name() {
      return this.name;
    }

    public Boolean offer() {
      return this.offer;
    }

    public ItemType productType() {
      return this.productType;
    }

    public Category category() {
      return this.category;
    }

    public String shortDescription() {
      return this.shortDescription;
    }

    public String fullDescription() {
      return this.fullDescription;
    }

    public Boolean hidden() {
      return this.hidden;
    }

    public Integer maximumChoices() {
      return this.maximumChoices;
    }

    public Integer minimumChoices() {
      return this.minimumChoices;
    }

    public Integer preparationTimeMaximum() {
      return this.preparationTimeMaximum;
    }

    public Integer preparationTimeMinimum() {
      return this.preparationTimeMinimum;
    }

    public Boolean redeemable() {
      return this.redeemable;
    }

    public Boolean rewardable() {
      return this.rewardable;
    }

    public List<ProductImage> images() {
      return this.images;
    }

    /**
     * Writes all eighteen entries in index order, with productType as its raw string and category
     * through its marshaller or as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeInt(FIELDS[1], numericalId);
          writer.writeString(FIELDS[2], name);
          writer.writeBoolean(FIELDS[3], offer);
          writer.writeString(FIELDS[4], productType != null ? productType.rawValue() : null);
          writer.writeInt(FIELDS[5], sequence);
          writer.writeObject(FIELDS[6], category != null ? category.marshaller() : null);
          writer.writeString(FIELDS[7], shortDescription);
          writer.writeString(FIELDS[8], fullDescription);
          writer.writeBoolean(FIELDS[9], recommended);
          writer.writeBoolean(FIELDS[10], hidden);
          writer.writeInt(FIELDS[11], maximumChoices);
          writer.writeInt(FIELDS[12], minimumChoices);
          writer.writeInt(FIELDS[13], preparationTimeMaximum);
          writer.writeInt(FIELDS[14], preparationTimeMinimum);
          writer.writeBoolean(FIELDS[15], redeemable);
          writer.writeBoolean(FIELDS[16], rewardable);
          // Every image element is dereferenced for its marshaller, so the list must not hold
          // nulls when marshalled.
          writer.writeList(FIELDS[17], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (ProductImage $item : (List<ProductImage>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached on first call; category and images print in full, so the text can be long.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Product{"
          + "__typename=" + __typename + ", "
          + "numericalId=" + numericalId + ", "
          + "name=" + name + ", "
          + "offer=" + offer + ", "
          + "productType=" + productType + ", "
          + "sequence=" + sequence + ", "
          + "category=" + category + ", "
          + "shortDescription=" + shortDescription + ", "
          + "fullDescription=" + fullDescription + ", "
          + "recommended=" + recommended + ", "
          + "hidden=" + hidden + ", "
          + "maximumChoices=" + maximumChoices + ", "
          + "minimumChoices=" + minimumChoices + ", "
          + "preparationTimeMaximum=" + preparationTimeMaximum + ", "
          + "preparationTimeMinimum=" + preparationTimeMinimum + ", "
          + "redeemable=" + redeemable + ", "
          + "rewardable=" + rewardable + ", "
          + "images=" + images
          + "}";
      }
      return $toString;
    }

    /**
     * Compares seventeen optional fields null-safely after __typename, including category by its
     * equals and images by List.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Product) {
        Product that = (Product) o;
        return this.__typename.equals(that.__typename)
         && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.offer == null) ? (that.offer == null) : this.offer.equals(that.offer))
         && ((this.productType == null) ? (that.productType == null) : this.productType.equals(that.productType))
         && ((this.sequence == null) ? (that.sequence == null) : this.sequence.equals(that.sequence))
         && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
         && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription))
         && ((this.fullDescription == null) ? (that.fullDescription == null) : this.fullDescription.equals(that.fullDescription))
         && ((this.recommended == null) ? (that.recommended == null) : this.recommended.equals(that.recommended))
         && ((this.hidden == null) ? (that.hidden == null) : this.hidden.equals(that.hidden))
         && ((this.maximumChoices == null) ? (that.maximumChoices == null) : this.maximumChoices.equals(that.maximumChoices))
         && ((this.minimumChoices == null) ? (that.minimumChoices == null) : this.minimumChoices.equals(that.minimumChoices))
         && ((this.preparationTimeMaximum == null) ? (that.preparationTimeMaximum == null) : this.preparationTimeMaximum.equals(that.preparationTimeMaximum))
         && ((this.preparationTimeMinimum == null) ? (that.preparationTimeMinimum == null) : this.preparationTimeMinimum.equals(that.preparationTimeMinimum))
         && ((this.redeemable == null) ? (that.redeemable == null) : this.redeemable.equals(that.redeemable))
         && ((this.rewardable == null) ? (that.rewardable == null) : this.rewardable.equals(that.rewardable))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
      }
      return false;
    }

    /**
     * Eighteen contributions in FIELDS order; the Boolean fields add 1231 for true and 1237 for
     * false, per Boolean.hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : numericalId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (offer == null) ? 0 : offer.hashCode();
        h *= 1000003;
        h ^= (productType == null) ? 0 : productType.hashCode();
        h *= 1000003;
        h ^= (sequence == null) ? 0 : sequence.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        h *= 1000003;
        h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
        h *= 1000003;
        h ^= (fullDescription == null) ? 0 : fullDescription.hashCode();
        h *= 1000003;
        h ^= (recommended == null) ? 0 : recommended.hashCode();
        h *= 1000003;
        h ^= (hidden == null) ? 0 : hidden.hashCode();
        h *= 1000003;
        h ^= (maximumChoices == null) ? 0 : maximumChoices.hashCode();
        h *= 1000003;
        h ^= (minimumChoices == null) ? 0 : minimumChoices.hashCode();
        h *= 1000003;
        h ^= (preparationTimeMaximum == null) ? 0 : preparationTimeMaximum.hashCode();
        h *= 1000003;
        h ^= (preparationTimeMinimum == null) ? 0 : preparationTimeMinimum.hashCode();
        h *= 1000003;
        h ^= (redeemable == null) ? 0 : redeemable.hashCode();
        h *= 1000003;
        h ^= (rewardable == null) ? 0 : rewardable.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Category mapper and one ProductImage mapper, each created once and reused for every
     * product.
     */
    public static final class ProductMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Product> {
      public final Category.CategoryMapper categoryFieldMapper = new Category.CategoryMapper();

      public final ProductImage.ProductImageMapper imageFieldMapper = new ProductImage.ProductImageMapper();

      /**
       * Reads the fields in FIELDS order, with productType taken as a raw string, category as a
       * nested object and images as a list.
       */
      @Override
      public Product map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(Product.FIELDS[0]);
        final Integer numericalId = reader.readInt(Product.FIELDS[1]);
        final String name = reader.readString(Product.FIELDS[2]);
        final Boolean offer = reader.readBoolean(Product.FIELDS[3]);
        final String productType = reader.readString(Product.FIELDS[4]);
        final Integer sequence = reader.readInt(Product.FIELDS[5]);
        // readObject passes the reader for the nested category to categoryFieldMapper.
        final Category category = reader.readObject(Product.FIELDS[6], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Category>() {
          @Override
          public Category read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return categoryFieldMapper.map(reader);
          }
        });
        final String shortDescription = reader.readString(Product.FIELDS[7]);
        final String fullDescription = reader.readString(Product.FIELDS[8]);
        final Boolean recommended = reader.readBoolean(Product.FIELDS[9]);
        final Boolean hidden = reader.readBoolean(Product.FIELDS[10]);
        final Integer maximumChoices = reader.readInt(Product.FIELDS[11]);
        final Integer minimumChoices = reader.readInt(Product.FIELDS[12]);
        final Integer preparationTimeMaximum = reader.readInt(Product.FIELDS[13]);
        final Integer preparationTimeMinimum = reader.readInt(Product.FIELDS[14]);
        final Boolean redeemable = reader.readBoolean(Product.FIELDS[15]);
        final Boolean rewardable = reader.readBoolean(Product.FIELDS[16]);
        // One call per array element, with each image mapped as a nested object, so order follows
        // the reply.
        final List<ProductImage> images = reader.readList(Product.FIELDS[17], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<ProductImage>() {
          @Override
          public ProductImage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<ProductImage>() {
              @Override
              public ProductImage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // A null productType stays null; otherwise ItemType.safeValueOf chooses the constant; all
        // other values pass through unchanged.
        return new Product(__typename, numericalId, name, offer, productType != null ? ItemType.safeValueOf(productType) : null, sequence, category, shortDescription, fullDescription, recommended, hidden, maximumChoices, minimumChoices, preparationTimeMaximum, preparationTimeMinimum, redeemable, rewardable, images);
      }
    }
  }

  /**
   * A product category with an optional name and an optional integer order.
   */
  public static class Category {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("order", "order", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String name;

    /**
     * A boxed Integer, so null stays distinct from 0; a caller sorting by it has to decide where
     * nulls go.
     */
    public final Integer order;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Category(String __typename, String name, Integer order) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.order = order;
    }

    public String name() {
      return this.name;
    }

    public Integer order() {
      return this.order;
    }

    /**
     * Writes the three entries in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], name);
          writer.writeInt(FIELDS[2], order);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "order=" + order
          + "}";
      }
      return $toString;
    }

    /**
     * name and order are compared null-safely after __typename.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order));
      }
      return false;
    }

    /**
     * Three contributions; an order of 5 contributes 5, since Integer.hashCode is the value
     * itself.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading name and order by index.
     */
    public static final class CategoryMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Category> {
      @Override
      public Category map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(Category.FIELDS[0]);
        final String name = reader.readString(Category.FIELDS[1]);
        final Integer order = reader.readInt(Category.FIELDS[2]);
        return new Category(__typename, name, order);
      }
    }
  }

  /**
   * An image attached to a product, separate from BrandImage and CompanyImage.
   */
  public static class ProductImage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String context;

    public final String url;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public ProductImage(String __typename, String context, String url) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return this.context;
    }

    public String url() {
      return this.url;
    }

    /**
     * Writes the three strings in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    @Override
    public String toString() {
      // Prints the label "Image2{", not the class name.
      if ($toString == null) {
        $toString = "Image2{"
          + "__typename=" + __typename + ", "
          + "context=" + context + ", "
          + "url=" + url
          + "}";
      }
      return $toString;
    }

    /**
     * Only another ProductImage can be equal, because of the instanceof test.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ProductImage) {
        ProductImage that = (ProductImage) o;
        return this.__typename.equals(that.__typename)
         && ((this.context == null) ? (that.context == null) : this.context.equals(that.context))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Same formula as the other image classes, so equal-valued images of different classes share a
     * hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading the three strings by index.
     */
    public static final class ProductImageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<ProductImage> {
      @Override
      public ProductImage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(ProductImage.FIELDS[0]);
        final String context = reader.readString(ProductImage.FIELDS[1]);
        final String url = reader.readString(ProductImage.FIELDS[2]);
        return new ProductImage(__typename, context, url);
      }
    }
  }

  /**
   * The brand theme for the company: two optional lists of key/value entries, one for messages and
   * one for colors.
   */
  public static class BrandTheme {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("brandThemeMessage", "brandThemeMessage", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("brandThemeColor", "brandThemeColor", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Elements are BrandThemeMessage, shaped like BrandThemeColor but a separate class, so the two
     * lists cannot be mixed.
     */
    public final List<BrandThemeMessage> brandThemeMessage;

    public final List<BrandThemeColor> brandThemeColor;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BrandTheme(String __typename, List<BrandThemeMessage> brandThemeMessage,
        List<BrandThemeColor> brandThemeColor) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.brandThemeMessage = brandThemeMessage;
      this.brandThemeColor = brandThemeColor;
    }

    public List<BrandThemeMessage> brandThemeMessage() {
      return this.brandThemeMessage;
    }

    public List<BrandThemeColor> brandThemeColor() {
      return this.brandThemeColor;
    }

    /**
     * Writes __typename, then the messages list, then the colors list, following FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeList(FIELDS[1], brandThemeMessage, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Each message element is dereferenced for its marshaller, so the list must not hold
              // nulls when marshalled.
              for (BrandThemeMessage $item : (List<BrandThemeMessage>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(FIELDS[2], brandThemeColor, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              // Same rule for colors: every element must be non-null when this runs.
              for (BrandThemeColor $item : (List<BrandThemeColor>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    /**
     * Cached on first call; both lists print through List.toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BrandTheme{"
          + "__typename=" + __typename + ", "
          + "brandThemeMessage=" + brandThemeMessage + ", "
          + "brandThemeColor=" + brandThemeColor
          + "}";
      }
      return $toString;
    }

    /**
     * Both lists use List.equals, so entry order matters as well as content.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BrandTheme) {
        BrandTheme that = (BrandTheme) o;
        return this.__typename.equals(that.__typename)
         && ((this.brandThemeMessage == null) ? (that.brandThemeMessage == null) : this.brandThemeMessage.equals(that.brandThemeMessage))
         && ((this.brandThemeColor == null) ? (that.brandThemeColor == null) : this.brandThemeColor.equals(that.brandThemeColor));
      }
      return false;
    }

    /**
     * Three contributions in FIELDS order; the list hashes depend on element order.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (brandThemeMessage == null) ? 0 : brandThemeMessage.hashCode();
        h *= 1000003;
        h ^= (brandThemeColor == null) ? 0 : brandThemeColor.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One mapper per list element type, each created once and reused.
     */
    public static final class BrandThemeMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BrandTheme> {
      public final BrandThemeMessage.BrandThemeMessageMapper brandThemeMessageFieldMapper = new BrandThemeMessage.BrandThemeMessageMapper();

      public final BrandThemeColor.BrandThemeColorMapper brandThemeColorFieldMapper = new BrandThemeColor.BrandThemeColorMapper();

      @Override
      public BrandTheme map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(BrandTheme.FIELDS[0]);
        // One call per array element, with each message mapped as a nested object.
        final List<BrandThemeMessage> brandThemeMessage = reader.readList(BrandTheme.FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BrandThemeMessage>() {
          @Override
          public BrandThemeMessage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BrandThemeMessage>() {
              @Override
              public BrandThemeMessage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return brandThemeMessageFieldMapper.map(reader);
              }
            });
          }
        });
        // Same for colors: one call per element, keeping the reply's order.
        final List<BrandThemeColor> brandThemeColor = reader.readList(BrandTheme.FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BrandThemeColor>() {
          @Override
          public BrandThemeColor read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BrandThemeColor>() {
              @Override
              public BrandThemeColor read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return brandThemeColorFieldMapper.map(reader);
              }
            });
          }
        });
        // Either list may be null here, and the constructor keeps it as given.
        return new BrandTheme(__typename, brandThemeMessage, brandThemeColor);
      }
    }
  }

  /**
   * One color entry of the brand theme, with an optional key and value.
   */
  public static class BrandThemeColor {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String key;

    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BrandThemeColor(String __typename, String key, String value) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.value = value;
    }

    public String key() {
      return this.key;
    }

    public String value() {
      return this.value;
    }

    /**
     * Writes __typename, key and value in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    /**
     * Cached on first call, using the class's own name as the label.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BrandThemeColor{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another BrandThemeColor can be equal; a BrandThemeMessage with the same key and value
      // is not.
      if (o instanceof BrandThemeColor) {
        BrandThemeColor that = (BrandThemeColor) o;
        return this.__typename.equals(that.__typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Same formula as BrandThemeMessage, so the two classes share a hash for equal values while
     * equals keeps them apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper reading key and value as optional strings.
     */
    public static final class BrandThemeColorMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BrandThemeColor> {
      @Override
      public BrandThemeColor map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(BrandThemeColor.FIELDS[0]);
        final String key = reader.readString(BrandThemeColor.FIELDS[1]);
        final String value = reader.readString(BrandThemeColor.FIELDS[2]);
        return new BrandThemeColor(__typename, key, value);
      }
    }
  }

  /**
   * One message entry of the brand theme, with an optional key and value.
   */
  public static class BrandThemeMessage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("value", "value", null, true, Collections.emptyList())
    };

    public final String __typename;

    public final String key;

    public final String value;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public BrandThemeMessage(String __typename, String key, String value) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.value = value;
    }

    public String key() {
      return this.key;
    }

    public String value() {
      return this.value;
    }

    /**
     * Writes __typename, key and value in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BrandThemeMessage{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another BrandThemeMessage can be equal, because of the instanceof test.
      if (o instanceof BrandThemeMessage) {
        BrandThemeMessage that = (BrandThemeMessage) o;
        return this.__typename.equals(that.__typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Three contributions; with __typename "A" and key null, h is -786380154 after the second
     * step.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless mapper; a null key or value from the reply stays null, and only __typename is
     * checked, by the constructor.
     */
    public static final class BrandThemeMessageMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BrandThemeMessage> {
      @Override
      public BrandThemeMessage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        final String __typename = reader.readString(BrandThemeMessage.FIELDS[0]);
        final String key = reader.readString(BrandThemeMessage.FIELDS[1]);
        final String value = reader.readString(BrandThemeMessage.FIELDS[2]);
        return new BrandThemeMessage(__typename, key, value);
      }
    }
  }
}
