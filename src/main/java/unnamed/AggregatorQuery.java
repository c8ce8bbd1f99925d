/*
 * Builds a GraphQL query that asks for one aggregator near a latitude and longitude, with one page
 * of its companies and a default brand theme, and turns the JSON reply into immutable Java
 * objects. A caller fills Builder, whose build() passes the eight inputs to the constructor, which
 * wraps them in a Variables snapshot. The Apollo runtime sends QUERY_DOCUMENT with those variables
 * through composeRequestBody and decodes the reply with Data.Mapper. That mapper walks a tree of
 * per-type mappers (Aggregator, Companies, Edge, Node, then Brand, Parameter and the others), each
 * reading its fields in the order of its own FIELDS array. Every result type can also write itself
 * back through a marshaller in that same order, and caches its toString and hashCode lazily in
 * transient volatile fields.
 */
package unnamed;

import fragment.TimeRuleFragment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import type.AggregatorFilterOption;
import type.CustomType;
import type.OnlineStatus;
import type.PreparationStatus;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData has nothing to convert. The
 * only instance state is the final variables field, so a built query does not change afterwards
 * and can be sent more than once.
 */
public final class AggregatorQuery implements com.apollographql.apollo.api.Query<AggregatorQuery.Data, AggregatorQuery.Data, AggregatorQuery.Variables> {
  /**
   * The selection set here must match the FIELDS arrays of the nested classes name for name,
   * because each mapper reads the reply by those response names; a field added to the text but not
   * to FIELDS and the matching mapper is fetched and then never read. The spread
   * ...timeRuleFragment only works because the fragment definition is appended at the end of the
   * same string. minify runs once, when the class is initialised, and its result is shared by
   * every instance.
   */
  public static final String QUERY_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query AggregatorQuery($companyGroupId: Int, $aggregatorId: Int!, $latitude: Float!, $longitude: Float!, $maximumDistanceKilometers: Float, $filterBy: AggregatorFilterOption, $first: Int!, $after: String!) {\n"
      + "  aggregator(companyGroupId: $companyGroupId, aggregatorId: $aggregatorId, latitude: $latitude, longitude: $longitude, maximumDistanceKilometers: $maximumDistanceKilometers, filterBy: $filterBy) {\n"
      + "    __typename\n"
      + "    name\n"
      + "    numericalId\n"
      + "    address {\n"
      + "      __typename\n"
      + "      geoLat\n"
      + "      geoLon\n"
      + "    }\n"
      + "    images {\n"
      + "      __typename\n"
      + "      context\n"
      + "      url\n"
      + "    }\n"
      + "    companies(first: $first, after: $after) {\n"
      + "      __typename\n"
      + "      pageInfo {\n"
      + "        __typename\n"
      + "        hasNextPage\n"
      + "        endCursor\n"
      + "      }\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          displayName\n"
      + "          numericalId\n"
      + "          onlineStatus\n"
      + "          ...timeRuleFragment\n"
      + "          brand {\n"
      + "            __typename\n"
      + "            name\n"
      + "            numericalId\n"
      + "            images {\n"
      + "              __typename\n"
      + "              context\n"
      + "              url\n"
      + "            }\n"
      + "          }\n"
      + "          images {\n"
      + "            __typename\n"
      + "            context\n"
      + "            url\n"
      + "          }\n"
      + "          highlight {\n"
      + "            __typename\n"
      + "            topLabel\n"
      + "            centerLabel\n"
      + "            bottomLabel\n"
      + "          }\n"
      + "          address {\n"
      + "            __typename\n"
      + "            geoLat\n"
      + "            geoLon\n"
      + "          }\n"
      + "          parameter {\n"
      + "            __typename\n"
      + "            mobileHome\n"
      + "            mobileModules\n"
      + "            paymentParameter {\n"
      + "              __typename\n"
      + "              cardBrand {\n"
      + "                __typename\n"
      + "                name\n"
      + "                code\n"
      + "              }\n"
      + "              paymentMethod\n"
      + "            }\n"
      + "          }\n"
      + "          preparationTime {\n"
      + "            __typename\n"
      + "            minTime\n"
      + "            maxTime\n"
      + "            additionalTime\n"
      + "            status\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  defaultBrandTheme {\n"
      + "    __typename\n"
      + "    brandThemeMessage {\n"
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
      + "}");

  /**
   * One shared instance is returned by every call to name(). Its string matches the operation name
   * written at the top of QUERY_DOCUMENT.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      // Kept equal to the name after the query keyword in QUERY_DOCUMENT; changing one without the
      // other makes the reported name disagree with the document that is sent.
      return "AggregatorQuery";
    }
  };

  /**
   * Assigned once in the constructor and returned as is by variables(), so the request body and
   * any parse of the reply see the same inputs.
   */
  public final AggregatorQuery.Variables variables;

  /**
   * The three Input parameters must be wrapper objects even when no value is wanted; pass
   * Input.absent() to leave a variable out of the request. The four primitive parameters cannot be
   * null and are not range-checked, so any int or double is accepted as given.
   */
  public AggregatorQuery(com.apollographql.apollo.api.Input<Integer> companyGroupId, int aggregatorId,
      double latitude, double longitude, com.apollographql.apollo.api.Input<Double> maximumDistanceKilometers,
      com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy, int first, String after) {
    // These checks run before anything is stored, so a null wrapper or a null cursor stops
    // construction at once with the given message instead of failing later inside Variables.
    com.apollographql.apollo.api.internal.Utils.checkNotNull(companyGroupId, "companyGroupId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(maximumDistanceKilometers, "maximumDistanceKilometers == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(filterBy, "filterBy == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(after, "after == null");
    // Variables fills its valueMap inside its own constructor, so the map of inputs is complete by
    // the time this constructor returns.
    variables = new AggregatorQuery.Variables(companyGroupId, aggregatorId, latitude, longitude, maximumDistanceKilometers, filterBy, first, after);
  }

  /**
   * Returns the same shared string for every instance; only the variables differ between two
   * queries of this class.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns a fixed identifier that does not depend on the variables, so every instance of this
   * class reports the same value.
   */
  @Override
  public String operationId() {
    return "36c2cbab9965ce0e541c4fa71def0f0b304a65af319659f5feb31a7ad7fb834d";
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Returns its argument unchanged; because the wrapped type is Data itself, there is nothing to
   * convert.
   */
  public Data wrapData(Data data) {
    return data;
  }

  /**
   * Narrows the runtime's generic data to Data with a cast, which throws ClassCastException for
   * any other Operation.Data type, then hands it to wrapData.
   */
  public Data e(com.apollographql.apollo.api.Operation.Data operationData) {
    return wrapData(((Data) operationData));
  }

  /**
   * Root of the parse path. A new Data.Mapper is made on every call, and that mapper builds its
   * own set of nested mappers, so two parses never share mapper objects.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * Starts with three Input fields absent and the other fields at Java defaults, so anything not
   * set is either left out of the request or sent as 0, 0.0 or null.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Passes both flags through unchanged; the no-flag overloads below fix autoPersistQueries to
   * false and withQueryDocument to true.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * All four parse overloads end here. The parser is handed this query itself, so it can reach
   * responseFieldMapper() and the variables from it.
   */
  @Override
  public com.apollographql.apollo.api.Response<AggregatorQuery.Data> parse(final okio.BufferedSource source,
      final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer, which is a BufferedSource, and delegates to the source
   * overload with the same adapters.
   */
  @Override
  public com.apollographql.apollo.api.Response<AggregatorQuery.Data> parse(final okio.ByteString byteString,
      final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalars such as the JSONSTRING fields in Parameter
   * are decoded only with whatever adapters that default set holds.
   */
  @Override
  public com.apollographql.apollo.api.Response<AggregatorQuery.Data> parse(final okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Delegates to the ByteString overload above with the default adapters, which in turn reaches
   * the source overload.
   */
  @Override
  public com.apollographql.apollo.api.Response<AggregatorQuery.Data> parse(final okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Always includes the document text and never asks for persisted-query handling; only the
   * adapters are chosen by the caller.
   */
  @Override
  public okio.ByteString composeRequestBody(final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same as the overload above but with the default scalar adapters.
   */
  @Override
  public okio.ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Mutable holder whose public fields can be set directly or through the fluent setters, each of
   * which returns this for chaining. Nothing is checked until build(), and the same builder can be
   * built again after further changes.
   */
  public static final class Builder {
    /**
     * Starts absent, so a builder that never calls companyGroupId(...) sends no companyGroupId key
     * at all. The same holds for maximumDistanceKilometers and filterBy below.
     */
    public com.apollographql.apollo.api.Input<Integer> companyGroupId = com.apollographql.apollo.api.Input.absent();

    /**
     * No default is forced: if the setter is never called the value stays 0 and is sent as 0. The
     * same applies to latitude and longitude (0.0) and to first (0).
     */
    public int aggregatorId;

    public double latitude;

    public double longitude;

    public com.apollographql.apollo.api.Input<Double> maximumDistanceKilometers = com.apollographql.apollo.api.Input.absent();

    public com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy = com.apollographql.apollo.api.Input.absent();

    public int first;

    /**
     * Starts as null; build() refuses to run until after(...) has been called with a non-null
     * cursor.
     */
    public String after;

    /**
     * Calling this replaces the absent default with a wrapper built from the given value, even
     * when that value is null, so a null argument is not the same as never calling the setter.
     */
    public AggregatorQuery.Builder companyGroupId(Integer companyGroupId) {
      this.companyGroupId = com.apollographql.apollo.api.Input.fromNullable(companyGroupId);
      return this;
    }

    public AggregatorQuery.Builder aggregatorId(int aggregatorId) {
      this.aggregatorId = aggregatorId;
      return this;
    }

    public AggregatorQuery.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public AggregatorQuery.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Same wrapping rule as companyGroupId: once this is called the variable counts as given,
     * whatever the argument.
     */
    public AggregatorQuery.Builder maximumDistanceKilometers(Double maximumDistanceKilometers) {
      this.maximumDistanceKilometers = com.apollographql.apollo.api.Input.fromNullable(maximumDistanceKilometers);
      return this;
    }

    /**
     * The enum is stored as is; it becomes its raw string only when the Variables marshaller
     * writes it.
     */
    public AggregatorQuery.Builder filterBy(AggregatorFilterOption filterBy) {
      this.filterBy = com.apollographql.apollo.api.Input.fromNullable(filterBy);
      return this;
    }

    public AggregatorQuery.Builder first(int first) {
      this.first = first;
      return this;
    }

    /**
     * Stored without a check; the null test happens in build() and again in the query constructor.
     */
    public AggregatorQuery.Builder after(String after) {
      this.after = after;
      return this;
    }

    /**
     * The cursor check here duplicates the constructor's, so the error message is the same
     * whichever path is used. The three Input fields can only fail the constructor's checks if a
     * caller set the public fields to null directly.
     */
    public AggregatorQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(after, "after == null");
      return new AggregatorQuery(companyGroupId, aggregatorId, latitude, longitude, maximumDistanceKilometers, filterBy, first, after);
    }
  }

  /**
   * Snapshot of the eight inputs with two views: valueMap for lookups by name and marshaller() for
   * writing the JSON variables object. Both views list the inputs in the same order and leave out
   * the same absent ones.
   */
  public static final class Variables extends com.apollographql.apollo.api.Operation.Variables {
    public final com.apollographql.apollo.api.Input<Integer> companyGroupId;

    public final int aggregatorId;

    public final double latitude;

    public final double longitude;

    public final com.apollographql.apollo.api.Input<Double> maximumDistanceKilometers;

    public final com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy;

    public final int first;

    public final String after;

    /**
     * LinkedHashMap keeps keys in the order of the put calls in the constructor, so iteration
     * order matches the marshaller's write order. Being transient, it is skipped by Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * No null checks are made here; a null Input wrapper fails at its first .defined read below,
     * which is why the query constructor checks them first.
     */
    public Variables(com.apollographql.apollo.api.Input<Integer> companyGroupId, int aggregatorId, double latitude,
        double longitude, com.apollographql.apollo.api.Input<Double> maximumDistanceKilometers,
        com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy, int first, String after) {
      this.companyGroupId = companyGroupId;
      this.aggregatorId = aggregatorId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.maximumDistanceKilometers = maximumDistanceKilometers;
      this.filterBy = filterBy;
      this.first = first;
      this.after = after;
      // An optional variable goes into valueMap only when its wrapper's b flag is set; otherwise
      // the key is left out entirely. The stored value is the wrapper's a, which can itself be
      // null (the writer below tests filterBy.value for null). A present key with a null value and a
      // missing key are therefore two different states.
      if (companyGroupId.defined) {
        this.valueMap.put("companyGroupId", companyGroupId.value);
      }
      // The four required inputs are always put, boxed to Integer and Double. Example:
      // companyGroupId and maximumDistanceKilometers absent, filterBy given, aggregatorId 7,
      // latitude 1.5, longitude 2.5, first 20 and some cursor c give six keys in this order:
      // aggregatorId, latitude, longitude, filterBy, first, after.
      this.valueMap.put("aggregatorId", aggregatorId);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      if (maximumDistanceKilometers.defined) {
        this.valueMap.put("maximumDistanceKilometers", maximumDistanceKilometers.value);
      }
      if (filterBy.defined) {
        this.valueMap.put("filterBy", filterBy.value);
      }
      this.valueMap.put("first", first);
      // The cursor goes in unconditionally; the constructor of the query has already rejected
      // null, so the value here is never null on that path.
      this.valueMap.put("after", after);
    }

    /**
     * Returns a read-only view of the same map rather than a copy, so callers cannot add or remove
     * variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * A new marshaller object is returned on each call, but it reads the final fields of this
     * Variables, so every marshaller writes the same values.
     */
    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
          // When the wrapper is defined but holds null, the cast passes and null is handed to
          // writeInt, which gives an explicit null entry instead of a missing key.
          if (companyGroupId.defined) {
            writer.writeInt("companyGroupId", (Integer) companyGroupId.value);
          }
          // Required inputs are written with their primitive values, in the same order as they
          // were put into valueMap.
          writer.writeInt("aggregatorId", aggregatorId);
          writer.writeDouble("latitude", latitude);
          writer.writeDouble("longitude", longitude);
          if (maximumDistanceKilometers.defined) {
            writer.writeDouble("maximumDistanceKilometers", (Double) maximumDistanceKilometers.value);
          }
          if (filterBy.defined) {
            // The enum travels as its rawValue() string. A defined wrapper holding null writes an
            // explicit null, while an absent wrapper writes nothing, so the two stay distinct on
            // the wire.
            writer.writeString("filterBy", filterBy.value != null ? ((AggregatorFilterOption) filterBy.value).rawValue() : null);
          }
          writer.writeInt("first", first);
          // Always written, since the cursor is required by the document's variable declaration.
          writer.writeString("after", after);
        }
      };
    }
  }

  /**
   * Root result object. Both fields may be null because FIELDS marks both as optional, so callers
   * must check aggregator and defaultBrandTheme before use.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    /**
     * Index 0 is aggregator and index 1 is defaultBrandTheme; the marshaller and the mapper
     * address the fields by these indexes, so the order here must not change on its own.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS;

    static {
      // Six argument entries, each a two-entry map of kind Variable plus a variable name, which
      // refers to an operation variable by name instead of carrying a literal value. first and
      // after are missing here because they belong to the nested companies field and are bound in
      // Aggregator.FIELDS.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(6);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "companyGroupId");
      arguments.put("companyGroupId", variable.build());
      // A new q_2 is made for every argument. variable.build() is taken after its pair of b calls and
      // stored, and that builder is not written to again.
      variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "aggregatorId");
      arguments.put("aggregatorId", variable.build());
      variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "latitude");
      arguments.put("latitude", variable.build());
      variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "longitude");
      arguments.put("longitude", variable.build());
      variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "maximumDistanceKilometers");
      arguments.put("maximumDistanceKilometers", variable.build());
      variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "filterBy");
      arguments.put("filterBy", variable.build());
      // aggregator carries the argument map and is optional; defaultBrandTheme takes no arguments
      // and is optional too. Neither has conditions, so both are always part of the selection.
      FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forObject("aggregator", "aggregator", arguments.build(), true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("defaultBrandTheme", "defaultBrandTheme", null, true, Collections.emptyList())};
    }

    public final AggregatorQuery.Aggregator aggregator;

    /**
     * Read from the top level of the reply, beside aggregator, so it is filled or left null on its
     * own, whatever happens to the aggregator.
     */
    public final AggregatorQuery.DefaultBrandTheme defaultBrandTheme;

    /**
     * Built on first use and then reused. volatile makes a finished string visible to other
     * threads; two threads may both build it at once, but they produce equal strings.
     */
    public transient volatile String cachedToString;

    /**
     * Kept apart from the flag below because 0 is a possible hash value and cannot mark the
     * not-yet-computed state.
     */
    public transient volatile int cachedHashCode;

    /**
     * Written after cachedHashCode, so a thread that reads true also sees the stored hash.
     */
    public transient volatile boolean hashCodeCached;

    public Data(AggregatorQuery.Aggregator aggregator,
        AggregatorQuery.DefaultBrandTheme defaultBrandTheme) {
      this.aggregator = aggregator;
      this.defaultBrandTheme = defaultBrandTheme;
    }

    public AggregatorQuery.Aggregator aggregator() {
      return aggregator;
    }

    public AggregatorQuery.DefaultBrandTheme defaultBrandTheme() {
      return defaultBrandTheme;
    }

    /**
     * A null nested object is written as null through writeObject instead of calling a marshaller,
     * keeping the key in the output.
     */
    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject(FIELDS[0], aggregator != null ? aggregator.marshaller() : null);
          writer.writeObject(FIELDS[1], defaultBrandTheme != null ? defaultBrandTheme.marshaller() : null);
        }
      };
    }

    /**
     * Includes the nested objects' own toString results, so the first call builds and caches the
     * strings of the whole tree below.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "aggregator=" + aggregator + ", "
            + "defaultBrandTheme=" + defaultBrandTheme
            + "}";
      }
      return cachedToString;
    }

    /**
     * Each field is compared null-safely, so two Data objects with both fields null are equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.aggregator == null) ? (that.aggregator == null) : this.aggregator.equals(that.aggregator))
            && ((this.defaultBrandTheme == null) ? (that.defaultBrandTheme == null) : this.defaultBrandTheme.equals(that.defaultBrandTheme));
      }
      return false;
    }

    /**
     * Multiplies by 1000003 and XORs in each field, with 0 for a null field. Example with both
     * fields null: 1 times 1000003 is 1000003, XOR 0 keeps it, and times 1000003 again overflows
     * int to -721379959, which is then cached.
     */
    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (aggregator == null) ? 0 : aggregator.hashCode();
        h *= 1000003;
        h ^= (defaultBrandTheme == null) ? 0 : defaultBrandTheme.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds one mapper per child type, made once per Data.Mapper and reused for every call to map.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Data> {
      public final AggregatorQuery.Aggregator.Mapper aggregatorFieldMapper = new AggregatorQuery.Aggregator.Mapper();

      public final AggregatorQuery.DefaultBrandTheme.Mapper defaultBrandThemeFieldMapper = new AggregatorQuery.DefaultBrandTheme.Mapper();

      @Override
      public AggregatorQuery.Data map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        // The aggregator object is decoded by handing the nested reader to aggregatorFieldMapper,
        // which reads the rest of the tree below it.
        final AggregatorQuery.Aggregator aggregator = responseReader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.Aggregator>() {
          @Override
          public AggregatorQuery.Aggregator read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return aggregatorFieldMapper.map(reader);
          }
        });
        // Read after aggregator, following the FIELDS order, and with a mapper that has no shared
        // state with the aggregator branch.
        final AggregatorQuery.DefaultBrandTheme defaultBrandTheme = responseReader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.DefaultBrandTheme>() {
          @Override
          public AggregatorQuery.DefaultBrandTheme read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return defaultBrandThemeFieldMapper.map(reader);
          }
        });
        // Both values may be null here, and the constructor accepts that without any check.
        return new AggregatorQuery.Data(aggregator, defaultBrandTheme);
      }
    }
  }

  /**
   * The aggregator found for the query's arguments, with its own name, id, location and images
   * plus one page of companies. Only typename is required; every other field may be null.
   */
  public static class Aggregator {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS;

    static {
      // Two entries, binding the companies field's first and after arguments to the operation
      // variables of the same names, so page size and cursor come from Variables.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "first");
      arguments.put("first", variable.build());
      variable = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder(2);
      variable.put("kind", "Variable");
      variable.put("variableName", "after");
      arguments.put("after", variable.build());
      // Six fields in the order the marshaller and mapper use: __typename is required, name,
      // numericalId, address and images are optional, and companies is the only one carrying
      // arguments.
      FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("address", "address", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("companies", "companies", arguments.build(), true, Collections.emptyList())};
    }

    /**
     * Never null: the constructor rejects null, which is why equals and hashCode use it without a
     * guard.
     */
    public final String typename;

    public final String name;

    public final Integer numericalId;

    public final AggregatorQuery.Address address;

    /**
     * Stored as given, without a copy; the cached hash and text assume the list does not change
     * after construction.
     */
    public final List<AggregatorQuery.Image> images;

    public final AggregatorQuery.Companies companies;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; every other argument may be null, matching the optional flags
     * in FIELDS.
     */
    public Aggregator(String typename, String name,
        Integer numericalId, AggregatorQuery.Address address,
        List<AggregatorQuery.Image> images,
        AggregatorQuery.Companies companies) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.numericalId = numericalId;
      this.address = address;
      this.images = images;
      this.companies = companies;
    }

    public String name() {
      return name;
    }

    public Integer numericalId() {
      return numericalId;
    }

    public AggregatorQuery.Address address() {
      return address;
    }

    public List<AggregatorQuery.Image> images() {
      return images;
    }

    public AggregatorQuery.Companies companies() {
      return companies;
    }

    /**
     * Writes the six fields in FIELDS order; null nested objects are written as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeInt(FIELDS[2], numericalId);
          writer.writeObject(FIELDS[3], address != null ? address.marshaller() : null);
          writer.writeList(FIELDS[4], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                // Each element must be non-null here, because its marshaller() is called directly.
                for (Image image : (List<AggregatorQuery.Image>)items) {
                    listItemWriter.writeObject(image.marshaller());
                }
            }
          });
          writer.writeObject(FIELDS[5], companies != null ? companies.marshaller() : null);
        }
      };
    }

    /**
     * The cached string embeds the companies text, so for a large page the first call can be
     * costly and the result is kept for the object's lifetime.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Aggregator{"
            + "__typename=" + typename + ", "
            + "name=" + name + ", "
            + "numericalId=" + numericalId + ", "
            + "address=" + address + ", "
            + "images=" + images + ", "
            + "companies=" + companies
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Aggregator) {
        AggregatorQuery.Aggregator that = (AggregatorQuery.Aggregator) o;
        // typename needs no null guard since the constructor forbids null; every other field is
        // compared null-safely.
        return this.typename.equals(that.typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
            && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
            && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
            && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
            && ((this.companies == null) ? (that.companies == null) : this.companies.equals(that.companies));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiply-then-XOR, one per field in declaration order, so swapping two field
      // values changes the hash.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : numericalId.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (companies == null) ? 0 : companies.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * The three child mappers are built once here and reused for every aggregator this mapper
     * reads.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Aggregator> {
      public final AggregatorQuery.Address.Mapper addressFieldMapper = new AggregatorQuery.Address.Mapper();

      public final AggregatorQuery.Image.Mapper imageFieldMapper = new AggregatorQuery.Image.Mapper();

      public final AggregatorQuery.Companies.Mapper companiesFieldMapper = new AggregatorQuery.Companies.Mapper();

      @Override
      public AggregatorQuery.Aggregator map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        // Reads follow the FIELDS order: typename, name, numericalId, then the nested address,
        // images and companies.
        final String __typename = responseReader.readString(FIELDS[0]);
        final String name = responseReader.readString(FIELDS[1]);
        final Integer numericalId = responseReader.readInt(FIELDS[2]);
        final AggregatorQuery.Address address = responseReader.readObject(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.Address>() {
          @Override
          public AggregatorQuery.Address read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return addressFieldMapper.map(reader);
          }
        });
        // Each list item is read as an object and decoded by the shared image mapper; item order
        // follows the reply.
        final List<AggregatorQuery.Image> images = responseReader.readList(FIELDS[4], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<Image>() {
          @Override
          public Image read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.Image>() {
              @Override
              public AggregatorQuery.Image read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments bound in FIELDS[5] travel with the field descriptor, so this read does not
        // need the variables itself.
        final AggregatorQuery.Companies companies = responseReader.readObject(FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Companies>() {
          @Override
          public Companies read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return companiesFieldMapper.map(reader);
          }
        });
        // A missing type name makes this constructor throw; the other values may be null.
        return new AggregatorQuery.Aggregator(__typename, name, numericalId, address, images, companies);
      }
    }
  }

  /**
   * Location of a company node (used by Node.address), with the same shape as Address. equals
   * checks for Address1 only, so an Address and an Address1 holding the same values are never
   * equal.
   */
  public static class Address1 {
    /**
     * Three fields: required type name, then optional latitude and longitude read as doubles.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forDouble("geoLat", "geoLat", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forDouble("geoLon", "geoLon", null, true, Collections.emptyList())};

    public final String typename;

    public final Double geoLat;

    public final Double geoLon;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; a missing coordinate stays null rather than becoming 0.
     */
    public Address1(String typename, Double geoLat, Double geoLon) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.geoLat = geoLat;
      this.geoLon = geoLon;
    }

    public Double geoLat() {
      return geoLat;
    }

    public Double geoLon() {
      return geoLon;
    }

    /**
     * Null coordinates are passed to writeDouble as null, keeping the key present in the output.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], geoLat);
          writer.writeDouble(FIELDS[2], geoLon);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Address1{"
            + "__typename=" + typename + ", "
            + "geoLat=" + geoLat + ", "
            + "geoLon=" + geoLon
            + "}";
      }
      return cachedToString;
    }

    /**
     * Coordinates are compared with Double.equals, so NaN equals NaN while 0.0 and -0.0 are not
     * equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Address1) {
        AggregatorQuery.Address1 that = (AggregatorQuery.Address1) o;
        return this.typename.equals(that.typename)
            && ((this.geoLat == null) ? (that.geoLat == null) : this.geoLat.equals(that.geoLat))
            && ((this.geoLon == null) ? (that.geoLon == null) : this.geoLon.equals(that.geoLon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses Double.hashCode, which agrees with Double.equals, so objects that are equal here
      // always hash alike.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (geoLat == null) ? 0 : geoLat.hashCode();
        h *= 1000003;
        h ^= (geoLon == null) ? 0 : geoLon.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Has no child mappers; it reads the three scalars in FIELDS order and builds the object.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Address1> {
      @Override
      public AggregatorQuery.Address1 map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final Double geoLat = responseReader.readDouble(FIELDS[1]);
        final Double geoLon = responseReader.readDouble(FIELDS[2]);
        return new AggregatorQuery.Address1(__typename, geoLat, geoLon);
      }
    }
  }

  /**
   * Image attached to the aggregator itself; Image1 holds brand images and Image2 holds company
   * node images, with the same three fields but separate classes.
   */
  public static class Image {
    /**
     * Type name is required; context and url are optional strings.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())};

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; context and url may be null.
     */
    public Image(String typename, String context, String url) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return context;
    }

    public String url() {
      return url;
    }

    /**
     * Writes typename, context and url in FIELDS order, null values included.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image{"
            + "__typename=" + typename + ", "
            + "context=" + context + ", "
            + "url=" + url
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Image can be equal; an Image1 or Image2 with the same values is not.
      if (o instanceof AggregatorQuery.Image) {
        AggregatorQuery.Image that = (AggregatorQuery.Image) o;
        return this.typename.equals(that.typename)
            && ((this.context == null) ? (that.context == null) : this.context.equals(that.context))
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR, with 0 for a null context or url.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads three strings in FIELDS order and builds the image; the type name must be present or
     * the constructor throws.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Image> {
      @Override
      public AggregatorQuery.Image map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final String context = responseReader.readString(FIELDS[1]);
        final String url = responseReader.readString(FIELDS[2]);
        return new AggregatorQuery.Image(__typename, context, url);
      }
    }
  }

  /**
   * One page of companies: paging state plus the list of edges. Unlike most types here, both parts
   * are required.
   */
  public static class Companies {
    /**
     * pageInfo and edges are marked non-optional (false), which matches the constructor's checks.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forList("edges", "edges", null, false, Collections.emptyList())};

    public final String typename;

    public final AggregatorQuery.PageInfo pageInfo;

    public final List<AggregatorQuery.Edge> edges;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * An empty edges list is accepted; only null values are rejected.
     */
    public Companies(String typename, AggregatorQuery.PageInfo pageInfo, List<AggregatorQuery.Edge> edges) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      // Because of these checks, every later use of pageInfo and edges in this class skips null
      // guards.
      this.pageInfo = com.apollographql.apollo.api.internal.Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.edges = com.apollographql.apollo.api.internal.Utils.checkNotNull(edges, "edges == null");
    }

    public AggregatorQuery.PageInfo pageInfo() {
      return pageInfo;
    }

    public List<Edge> edges() {
      return edges;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null guard, since the constructor guarantees pageInfo is present.
          writer.writeObject(FIELDS[1], pageInfo.getPageInfoMarshaller());
          writer.writeList(FIELDS[2], edges, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                // Each edge must be non-null, because its marshaller() is called directly.
                for (Edge edge : (List<AggregatorQuery.Edge>)items) {
                    listItemWriter.writeObject(edge.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Companies{"
            + "__typename=" + typename + ", "
            + "pageInfo=" + pageInfo + ", "
            + "edges=" + edges
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Companies) {
        AggregatorQuery.Companies that = (AggregatorQuery.Companies) o;
        // List.equals compares edges one by one in order, so the same companies in a different
        // order are not equal.
        return this.typename.equals(that.typename)
            && this.pageInfo.equals(that.pageInfo)
            && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order, consistent with equals above.
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reuses one PageInfo mapper and one Edge mapper for every page it reads.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Companies> {
      public final AggregatorQuery.PageInfo.Mapper pageInfoFieldMapper = new AggregatorQuery.PageInfo.Mapper();

      public final AggregatorQuery.Edge.Mapper edgeFieldMapper = new AggregatorQuery.Edge.Mapper();

      @Override
      public AggregatorQuery.Companies map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        // The paging object is decoded first, following FIELDS order.
        final AggregatorQuery.PageInfo pageInfo = responseReader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        });
        // Each edge is read as an object by the shared edge mapper, which in turn decodes that
        // edge's node.
        final List<AggregatorQuery.Edge> edges = responseReader.readList(FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<Edge>() {
          @Override
          public Edge read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.Edge>() {
              @Override
              public AggregatorQuery.Edge read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // If the reply lacked pageInfo or edges, the reads above return nothing and this
        // constructor throws with the matching message.
        return new AggregatorQuery.Companies(__typename, pageInfo, edges);
      }
    }
  }

  /**
   * Paging state of the companies connection; under the usual cursor convention, when hasNextPage
   * is true, endCursor is the value to pass as after to request the following page.
   */
  public static class PageInfo {
    /**
     * hasNextPage is required while endCursor is optional, so the last page may come without a
     * cursor.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())};

    public final String typename;

    /**
     * Primitive boolean, so it always has a value once built.
     */
    public final boolean hasNextPage;

    public final String endCursor;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; a null endCursor is kept as null.
     */
    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public boolean hasNextPage() {
      return hasNextPage;
    }

    public String endCursor() {
      return endCursor;
    }

    /**
     * Named differently from the other types' marshaller() methods; Companies calls it by this
     * name when writing itself.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller getPageInfoMarshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], hasNextPage);
          writer.writeString(FIELDS[2], endCursor);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PageInfo{"
            + "__typename=" + typename + ", "
            + "hasNextPage=" + hasNextPage + ", "
            + "endCursor=" + endCursor
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.PageInfo) {
        AggregatorQuery.PageInfo that = (AggregatorQuery.PageInfo) o;
        // hasNextPage is compared with ==, since it is primitive.
        return this.typename.equals(that.typename)
            && this.hasNextPage == that.hasNextPage
            && ((this.endCursor == null) ? (that.endCursor == null) : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so pages that differ only in
        // hasNextPage hash apart.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads three fields in FIELDS order with no child mappers.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.PageInfo> {
      @Override
      public AggregatorQuery.PageInfo map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        // The reader's value is unboxed into a primitive boolean.
        final boolean hasNextPage = responseReader.readBoolean(FIELDS[1]);
        final String endCursor = responseReader.readString(FIELDS[2]);
        return new AggregatorQuery.PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }

  /**
   * One entry in the companies page. The node may be null, so callers walking edges must check it.
   */
  public static class Edge {
    /**
     * Two fields: the required type name and the optional node object.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("node", "node", null, true, Collections.emptyList())};

    public final String typename;

    public final AggregatorQuery.Node node;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; a missing node is kept as null.
     */
    public Edge(String typename, AggregatorQuery.Node node) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.node = node;
    }

    public AggregatorQuery.Node node() {
      return node;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null node is written as null instead of calling its marshaller.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Edge{"
            + "__typename=" + typename + ", "
            + "node=" + node
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Edge) {
        AggregatorQuery.Edge that = (AggregatorQuery.Edge) o;
        return this.typename.equals(that.typename)
            && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with typename "A", whose String hash is 65, and a null node: 1000003 XOR 65 is
      // 999938, times 1000003 overflows to -786380154, XOR 0 leaves it, and that value is cached.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * One Node mapper shared by all edges this mapper reads.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Edge> {
      public final AggregatorQuery.Node.Mapper nodeFieldMapper = new AggregatorQuery.Node.Mapper();

      @Override
      public AggregatorQuery.Edge map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        // The node is decoded by nodeFieldMapper, which also reads the fragment fields from the
        // same object.
        final AggregatorQuery.Node node = responseReader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Node>() {
          @Override
          public Node read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new AggregatorQuery.Edge(__typename, node);
      }
    }
  }

  /**
   * A company in the page: display data, status, brand, images, highlight, address, parameters,
   * preparation time, and the TimeRuleFragment data kept in fragments. Only typename and fragments
   * are required.
   */
  public static class Node {
    /**
     * The marshaller and mapper use indexes 0 to 9 in this order; onlineStatus is declared as a
     * string because the enum travels as its raw string.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("onlineStatus", "onlineStatus", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("brand", "brand", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("highlight", "highlight", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("address", "address", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("parameter", "parameter", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("preparationTime", "preparationTime", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    public final String typename;

    public final String displayName;

    public final Integer numericalId;

    /**
     * Decoded from the reply string by OnlineStatus.safeValueOf; a missing string stays null.
     */
    public final OnlineStatus onlineStatus;

    public final AggregatorQuery.Brand brand;

    public final List<AggregatorQuery.Image2> images;

    public final AggregatorQuery.Highlight highlight;

    public final AggregatorQuery.Address1 address;

    public final AggregatorQuery.Parameter parameter;

    public final AggregatorQuery.PreparationTime preparationTime;

    /**
     * Holds the fragment data read from the same response object; never null.
     */
    public final AggregatorQuery.Node.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * typename and fragments are checked, every other field may be null.
     */
    public Node(String typename, String displayName,
        Integer numericalId, OnlineStatus onlineStatus,
        AggregatorQuery.Brand brand, List<AggregatorQuery.Image2> images,
        AggregatorQuery.Highlight highlight, AggregatorQuery.Address1 address,
        AggregatorQuery.Parameter parameter,
        AggregatorQuery.PreparationTime preparationTime,
        AggregatorQuery.Node.Fragments fragments) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.displayName = displayName;
      this.numericalId = numericalId;
      this.onlineStatus = onlineStatus;
      this.brand = brand;
      this.images = images;
      this.highlight = highlight;
      this.address = address;
      this.parameter = parameter;
      this.preparationTime = preparationTime;
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public String displayName() {
      return displayName;
    }

    public Integer numericalId() {
      return numericalId;
    }

    public OnlineStatus onlineStatus() {
      return onlineStatus;
    }

    public AggregatorQuery.Brand brand() {
      return brand;
    }

    public List<Image2> images() {
      return images;
    }

    public AggregatorQuery.Highlight highlight() {
      return highlight;
    }

    public AggregatorQuery.Address1 address() {
      return address;
    }

    public AggregatorQuery.Parameter parameter() {
      return parameter;
    }

    public AggregatorQuery.PreparationTime preparationTime() {
      return preparationTime;
    }

    public AggregatorQuery.Node.Fragments fragments() {
      return fragments;
    }

    /**
     * Writes the ten plain fields in FIELDS order, then lets the fragment append its own fields.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], displayName);
          writer.writeInt(FIELDS[2], numericalId);
          // The enum is written back as its rawValue() string, or null when absent.
          writer.writeString(FIELDS[3], onlineStatus != null ? onlineStatus.rawValue() : null);
          writer.writeObject(FIELDS[4], brand != null ? brand.marshaller() : null);
          writer.writeList(FIELDS[5], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                // Each node image must be non-null, since its marshaller() is called directly.
                for (AggregatorQuery.Image2 image : (List<AggregatorQuery.Image2>)items) {
                    listItemWriter.writeObject(image.marshaller());
                }
            }
          });
          writer.writeObject(FIELDS[6], highlight != null ? highlight.marshaller() : null);
          writer.writeObject(FIELDS[7], address != null ? address.marshaller() : null);
          writer.writeObject(FIELDS[8], parameter != null ? parameter.marshaller() : null);
          writer.writeObject(FIELDS[9], preparationTime != null ? preparationTime.marshaller() : null);
          // Uses the same writer as the fields above, so the fragment's fields land in this node's
          // JSON object rather than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * The cached text includes the fragment's text, so every opening-time rule is rendered on the
     * first call.
     */
    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Node{"
            + "__typename=" + typename + ", "
            + "displayName=" + displayName + ", "
            + "numericalId=" + numericalId + ", "
            + "onlineStatus=" + onlineStatus + ", "
            + "brand=" + brand + ", "
            + "images=" + images + ", "
            + "highlight=" + highlight + ", "
            + "address=" + address + ", "
            + "parameter=" + parameter + ", "
            + "preparationTime=" + preparationTime + ", "
            + "fragments=" + fragments
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Node) {
        AggregatorQuery.Node that = (AggregatorQuery.Node) o;
        // fragments is compared directly, since the constructor forbids null; the rest are
        // compared null-safely.
        return this.typename.equals(that.typename)
            && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
            && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
            && ((this.onlineStatus == null) ? (that.onlineStatus == null) : this.onlineStatus.equals(that.onlineStatus))
            && ((this.brand == null) ? (that.brand == null) : this.brand.equals(that.brand))
            && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
            && ((this.highlight == null) ? (that.highlight == null) : this.highlight.equals(that.highlight))
            && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
            && ((this.parameter == null) ? (that.parameter == null) : this.parameter.equals(that.parameter))
            && ((this.preparationTime == null) ? (that.preparationTime == null) : this.preparationTime.equals(that.preparationTime))
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eleven rounds of multiply-then-XOR, ending with the fragment's hash, so a change in
      // opening times changes the node's hash.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : numericalId.hashCode();
        h *= 1000003;
        h ^= (onlineStatus == null) ? 0 : onlineStatus.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : brand.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (highlight == null) ? 0 : highlight.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (parameter == null) ? 0 : parameter.hashCode();
        h *= 1000003;
        h ^= (preparationTime == null) ? 0 : preparationTime.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Seven child mappers, one per nested type including the fragment holder, built once and
     * reused for every node.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Node> {
      public final AggregatorQuery.Brand.Mapper brandFieldMapper = new AggregatorQuery.Brand.Mapper();

      public final AggregatorQuery.Image2.Mapper image2FieldMapper = new AggregatorQuery.Image2.Mapper();

      public final AggregatorQuery.Highlight.Mapper highlightFieldMapper = new AggregatorQuery.Highlight.Mapper();

      public final AggregatorQuery.Address1.Mapper address1FieldMapper = new AggregatorQuery.Address1.Mapper();

      public final AggregatorQuery.Parameter.Mapper parameterFieldMapper = new AggregatorQuery.Parameter.Mapper();

      public final AggregatorQuery.PreparationTime.Mapper preparationTimeFieldMapper = new AggregatorQuery.PreparationTime.Mapper();

      public final AggregatorQuery.Node.Fragments.Mapper fragmentsFieldMapper = new AggregatorQuery.Node.Fragments.Mapper();

      @Override
      public AggregatorQuery.Node map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        // Reads follow FIELDS order: scalars first, then onlineStatus, then the nested objects and
        // the images list.
        final String __typename = responseReader.readString(FIELDS[0]);
        final String displayName = responseReader.readString(FIELDS[1]);
        final Integer numericalId = responseReader.readInt(FIELDS[2]);
        final OnlineStatus onlineStatus;
        final String onlineStatusStr = responseReader.readString(FIELDS[3]);
        // safeValueOf is only called on a non-null string, so a missing status stays null instead
        // of reaching the enum lookup.
        onlineStatus = onlineStatusStr != null ? OnlineStatus.safeValueOf(onlineStatusStr) : null;
        // A null brand in the reply gives a null brand field.
        final AggregatorQuery.Brand brand = responseReader.readObject(FIELDS[4], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Brand>() {
          @Override
          public Brand read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return brandFieldMapper.map(reader);
          }
        });
        // Node images use Image2 and their own mapper, separate from the aggregator's Image list.
        final List<AggregatorQuery.Image2> images = responseReader.readList(FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<Image2>() {
          @Override
          public Image2 read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.Image2>() {
              @Override
              public AggregatorQuery.Image2 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return image2FieldMapper.map(reader);
              }
            });
          }
        });
        final AggregatorQuery.Highlight highlight = responseReader.readObject(FIELDS[6], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Highlight>() {
          @Override
          public Highlight read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return highlightFieldMapper.map(reader);
          }
        });
        // Company addresses use Address1 and its mapper, separate from the aggregator's Address.
        final AggregatorQuery.Address1 address = responseReader.readObject(FIELDS[7], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.Address1>() {
          @Override
          public AggregatorQuery.Address1 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return address1FieldMapper.map(reader);
          }
        });
        final AggregatorQuery.Parameter parameter = responseReader.readObject(FIELDS[8], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Parameter>() {
          @Override
          public Parameter read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return parameterFieldMapper.map(reader);
          }
        });
        // Decoded through PreparationTime.Mapper, which also turns the status string into its
        // enum.
        final AggregatorQuery.PreparationTime preparationTime = responseReader.readObject(FIELDS[9], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PreparationTime>() {
          @Override
          public PreparationTime read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return preparationTimeFieldMapper.map(reader);
          }
        });
        // The fragment's fields are read from the same response object as the node.
        final AggregatorQuery.Node.Fragments fragments = fragmentsFieldMapper.map(responseReader);
        // Throws if the type name is missing or the fragment could not be read, since both are
        // required.
        return new AggregatorQuery.Node(__typename, displayName, numericalId, onlineStatus, brand, images, highlight, address, parameter, preparationTime, fragments);
      }
    }

    /**
     * Wrapper for the fragment data spread into the node; it holds the one TimeRuleFragment field,
     * which must not be null.
     */
    public static class Fragments {
      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeCached;

      public final TimeRuleFragment timeRuleFragment;

      public Fragments(TimeRuleFragment timeRuleFragment) {
        // Rejects null, so equals, hashCode and the marshaller can use the fragment without
        // guards.
        this.timeRuleFragment = com.apollographql.apollo.api.internal.Utils.checkNotNull(timeRuleFragment, "timeRuleFragment == null");
      }

      /**
       * writeFragment writes the fragment's fields into the current object, not under a key of
       * their own.
       */
      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override
          public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
            writer.writeFragment(timeRuleFragment.marshaller());
          }
        };
      }

      public TimeRuleFragment timeRuleFragment() {
        return timeRuleFragment;
      }

      /**
       * Equal exactly when the two fragments are equal by TimeRuleFragment.equals.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AggregatorQuery.Node.Fragments) {
          AggregatorQuery.Node.Fragments that = (AggregatorQuery.Node.Fragments) o;
          return this.timeRuleFragment.equals(that.timeRuleFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // One round: 1000003 XOR the fragment's hash, cached after the first call.
        if (!hashCodeCached) {
          int h = 1;
          h *= 1000003;
          h ^= timeRuleFragment.hashCode();
          cachedHashCode = h;
          hashCodeCached = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        // The text depends entirely on TimeRuleFragment.toString.
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "timeRuleFragment=" + timeRuleFragment
              + "}";
        }
        return cachedToString;
      }

      /**
       * Turns the node's own response object into a Fragments holder through
       * TimeRuleFragment.Mapper.
       */
      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Node.Fragments> {
        /**
         * A single fragment descriptor keyed on __typename, with an empty condition list.
         */
        public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

        public final TimeRuleFragment.Mapper timeRuleFragmentFieldMapper = new TimeRuleFragment.Mapper();

        @Override
        public AggregatorQuery.Node.Fragments map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
          // readFragment hands the same node-level reader to the fragment mapper, so the fragment
          // reads its fields from the node object.
          final TimeRuleFragment timeRuleFragment = responseReader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<TimeRuleFragment>() {
            @Override
            public TimeRuleFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return timeRuleFragmentFieldMapper.map(reader);
            }
          });
          // Throws if the fragment read gave null, because the constructor requires it.
          return new AggregatorQuery.Node.Fragments(timeRuleFragment);
        }
      }
    }
  }

  /**
   * Brand of a company node, with optional name, id and Image1 list; only typename is required.
   */
  public static class Brand {
    /**
     * Four fields in marshaller and mapper order; images is an optional list.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList())};

    public final String typename;

    public final String name;

    public final Integer numericalId;

    public final List<AggregatorQuery.Image1> images;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; a null images list is kept as null.
     */
    public Brand(String typename, String name, Integer numericalId,
        List<AggregatorQuery.Image1> images) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.numericalId = numericalId;
      this.images = images;
    }

    public String name() {
      return name;
    }

    public Integer numericalId() {
      return numericalId;
    }

    public List<Image1> images() {
      return images;
    }

    /**
     * Writes the four fields in FIELDS order; the list writer walks the images one by one.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeInt(FIELDS[2], numericalId);
          writer.writeList(FIELDS[3], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                // Each brand image must be non-null, since its marshaller() is called directly.
                for (AggregatorQuery.Image1 image : (List<AggregatorQuery.Image1>)items) {
                    listItemWriter.writeObject(image.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Brand{"
            + "__typename=" + typename + ", "
            + "name=" + name + ", "
            + "numericalId=" + numericalId + ", "
            + "images=" + images
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Brand) {
        AggregatorQuery.Brand that = (AggregatorQuery.Brand) o;
        // Lists are compared in order; a null list equals only another null list.
        return this.typename.equals(that.typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
            && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
            && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-then-XOR, with List.hashCode for the images so image order
      // matters.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : numericalId.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * One Image1 mapper shared by all brand images read here.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Brand> {
      public final AggregatorQuery.Image1.Mapper image1FieldMapper = new AggregatorQuery.Image1.Mapper();

      @Override
      public AggregatorQuery.Brand map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final String name = responseReader.readString(FIELDS[1]);
        final Integer numericalId = responseReader.readInt(FIELDS[2]);
        // Each brand image is read as an object and decoded by image1FieldMapper, keeping reply
        // order.
        final List<AggregatorQuery.Image1> images = responseReader.readList(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<Image1>() {
          @Override
          public Image1 read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.Image1>() {
              @Override
              public AggregatorQuery.Image1 read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return image1FieldMapper.map(reader);
              }
            });
          }
        });
        return new AggregatorQuery.Brand(__typename, name, numericalId, images);
      }
    }
  }

  /**
   * Brand image: same fields as Image and Image2, but only another Image1 can be equal to it.
   */
  public static class Image1 {
    /**
     * Required type name, optional context and url.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())};

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked.
     */
    public Image1(String typename, String context, String url) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return context;
    }

    public String url() {
      return url;
    }

    /**
     * Writes the three strings in FIELDS order, nulls included.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image1{"
            + "__typename=" + typename + ", "
            + "context=" + context + ", "
            + "url=" + url
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof check limits equality to Image1 objects.
      if (o instanceof AggregatorQuery.Image1) {
        AggregatorQuery.Image1 that = (AggregatorQuery.Image1) o;
        return this.typename.equals(that.typename)
            && ((this.context == null) ? (that.context == null) : this.context.equals(that.context))
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same three-round scheme as the other image types, so equal values in different image
      // classes hash alike but are still not equal.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads three strings in FIELDS order.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Image1> {
      @Override
      public AggregatorQuery.Image1 map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final String context = responseReader.readString(FIELDS[1]);
        final String url = responseReader.readString(FIELDS[2]);
        return new AggregatorQuery.Image1(__typename, context, url);
      }
    }
  }

  /**
   * Company node image, read and written in the same way as Image and Image1.
   */
  public static class Image2 {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())};

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; context and url may be null.
     */
    public Image2(String typename, String context, String url) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return context;
    }

    public String url() {
      return url;
    }

    /**
     * Writes the three strings in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Image2{"
            + "__typename=" + typename + ", "
            + "context=" + context + ", "
            + "url=" + url
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Image2 can be equal.
      if (o instanceof AggregatorQuery.Image2) {
        AggregatorQuery.Image2 that = (AggregatorQuery.Image2) o;
        return this.typename.equals(that.typename)
            && ((this.context == null) ? (that.context == null) : this.context.equals(that.context))
            && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR, with 0 for missing strings.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads three strings in FIELDS order.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Image2> {
      @Override
      public AggregatorQuery.Image2 map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final String context = responseReader.readString(FIELDS[1]);
        final String url = responseReader.readString(FIELDS[2]);
        return new AggregatorQuery.Image2(__typename, context, url);
      }
    }
  }

  /**
   * Three optional text labels shown for a company node; only the type name is required.
   */
  public static class Highlight {
    /**
     * Four string fields; the label order here is the order used to read and write them.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("topLabel", "topLabel", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("centerLabel", "centerLabel", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("bottomLabel", "bottomLabel", null, true, Collections.emptyList())};

    public final String typename;

    public final String topLabel;

    public final String centerLabel;

    public final String bottomLabel;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked, so any label may be null.
     */
    public Highlight(String typename, String topLabel,
        String centerLabel, String bottomLabel) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.topLabel = topLabel;
      this.centerLabel = centerLabel;
      this.bottomLabel = bottomLabel;
    }

    public String topLabel() {
      return topLabel;
    }

    public String centerLabel() {
      return centerLabel;
    }

    public String bottomLabel() {
      return bottomLabel;
    }

    /**
     * Writes the type name and the three labels in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], topLabel);
          writer.writeString(FIELDS[2], centerLabel);
          writer.writeString(FIELDS[3], bottomLabel);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Highlight{"
            + "__typename=" + typename + ", "
            + "topLabel=" + topLabel + ", "
            + "centerLabel=" + centerLabel + ", "
            + "bottomLabel=" + bottomLabel
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Highlight) {
        AggregatorQuery.Highlight that = (AggregatorQuery.Highlight) o;
        // Each label is compared null-safely, so a missing label matches only another missing
        // label.
        return this.typename.equals(that.typename)
            && ((this.topLabel == null) ? (that.topLabel == null) : this.topLabel.equals(that.topLabel))
            && ((this.centerLabel == null) ? (that.centerLabel == null) : this.centerLabel.equals(that.centerLabel))
            && ((this.bottomLabel == null) ? (that.bottomLabel == null) : this.bottomLabel.equals(that.bottomLabel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply-then-XOR, one per field in declaration order.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (topLabel == null) ? 0 : topLabel.hashCode();
        h *= 1000003;
        h ^= (centerLabel == null) ? 0 : centerLabel.hashCode();
        h *= 1000003;
        h ^= (bottomLabel == null) ? 0 : bottomLabel.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the four strings in FIELDS order.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Highlight> {
      @Override
      public AggregatorQuery.Highlight map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final String topLabel = responseReader.readString(FIELDS[1]);
        final String centerLabel = responseReader.readString(FIELDS[2]);
        final String bottomLabel = responseReader.readString(FIELDS[3]);
        return new AggregatorQuery.Highlight(__typename, topLabel, centerLabel, bottomLabel);
      }
    }
  }

  /**
   * Location of the aggregator itself (Aggregator.address); the company node address uses
   * Address1.
   */
  public static class Address {
    /**
     * Same three-field layout as Address1: required type name, optional coordinates.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forDouble("geoLat", "geoLat", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forDouble("geoLon", "geoLon", null, true, Collections.emptyList())};

    public final String typename;

    public final Double geoLat;

    public final Double geoLon;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; missing coordinates stay null.
     */
    public Address(String typename, Double geoLat, Double geoLon) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.geoLat = geoLat;
      this.geoLon = geoLon;
    }

    public Double geoLat() {
      return geoLat;
    }

    public Double geoLon() {
      return geoLon;
    }

    /**
     * Null coordinates are written as null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], geoLat);
          writer.writeDouble(FIELDS[2], geoLon);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Address{"
            + "__typename=" + typename + ", "
            + "geoLat=" + geoLat + ", "
            + "geoLon=" + geoLon
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Address can be equal; coordinates go through Double.equals.
      if (o instanceof AggregatorQuery.Address) {
        AggregatorQuery.Address that = (AggregatorQuery.Address) o;
        return this.typename.equals(that.typename)
            && ((this.geoLat == null) ? (that.geoLat == null) : this.geoLat.equals(that.geoLat))
            && ((this.geoLon == null) ? (that.geoLon == null) : this.geoLon.equals(that.geoLon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses Double.hashCode for each coordinate, with 0 for null.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (geoLat == null) ? 0 : geoLat.hashCode();
        h *= 1000003;
        h ^= (geoLon == null) ? 0 : geoLon.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads the type name and both coordinates in FIELDS order.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Address> {
      @Override
      public AggregatorQuery.Address map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final Double geoLat = responseReader.readDouble(FIELDS[1]);
        final Double geoLon = responseReader.readDouble(FIELDS[2]);
        return new AggregatorQuery.Address(__typename, geoLat, geoLon);
      }
    }
  }

  /**
   * Per-company settings: two values of the JSONSTRING custom scalar and a list of payment
   * parameters.
   */
  public static class Parameter {
    /**
     * mobileHome and mobileModules are custom-type fields, so they are decoded through the scalar
     * adapters given to parse; the list's response name is singular while the Java field is
     * plural.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forCustomType("mobileHome", "mobileHome", null, true, CustomType.JSONSTRING, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forCustomType("mobileModules", "mobileModules", null, true, CustomType.JSONSTRING, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forList("paymentParameter", "paymentParameter", null, true, Collections.emptyList())};

    public final String typename;

    /**
     * Typed as Object because its Java form depends on the adapter registered for JSONSTRING.
     */
    public final Object mobileHome;

    public final Object mobileModules;

    /**
     * Read from the paymentParameter response field; the Java name differs only by the plural.
     */
    public final List<AggregatorQuery.PaymentParameter> paymentParameters;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; the custom values and the list may be null.
     */
    public Parameter(String typename, Object mobileHome,
        Object mobileModules,
        List<AggregatorQuery.PaymentParameter> paymentParameters) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.mobileHome = mobileHome;
      this.mobileModules = mobileModules;
      this.paymentParameters = paymentParameters;
    }

    public Object mobileHome() {
      return mobileHome;
    }

    public Object mobileModules() {
      return mobileModules;
    }

    public List<PaymentParameter> paymentParameters() {
      return paymentParameters;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The cast succeeds because FIELDS[1] was built by forCustomType; writeCustom converts
          // the value with the scalar adapters.
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[1], mobileHome);
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[2], mobileModules);
          writer.writeList(FIELDS[3], paymentParameters, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                // Each payment parameter must be non-null, since its marshaller() is called
                // directly.
                for (PaymentParameter paymentParameter : (List<AggregatorQuery.PaymentParameter>)items) {
                    listItemWriter.writeObject(paymentParameter.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label uses the singular response name, not the Java field name.
        cachedToString = "Parameter{"
            + "__typename=" + typename + ", "
            + "mobileHome=" + mobileHome + ", "
            + "mobileModules=" + mobileModules + ", "
            + "paymentParameter=" + paymentParameters
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.Parameter) {
        AggregatorQuery.Parameter that = (AggregatorQuery.Parameter) o;
        // The custom values are compared with their own equals, so the result depends on the type
        // the JSONSTRING adapter produced.
        return this.typename.equals(that.typename)
            && ((this.mobileHome == null) ? (that.mobileHome == null) : this.mobileHome.equals(that.mobileHome))
            && ((this.mobileModules == null) ? (that.mobileModules == null) : this.mobileModules.equals(that.mobileModules))
            && ((this.paymentParameters == null) ? (that.paymentParameters == null) : this.paymentParameters.equals(that.paymentParameters));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Hashes the custom values by their own hashCode, with 0 for null.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (mobileHome == null) ? 0 : mobileHome.hashCode();
        h *= 1000003;
        h ^= (mobileModules == null) ? 0 : mobileModules.hashCode();
        h *= 1000003;
        h ^= (paymentParameters == null) ? 0 : paymentParameters.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * One PaymentParameter mapper shared by all items of the list.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.Parameter> {
      public final AggregatorQuery.PaymentParameter.Mapper paymentParameterFieldMapper = new AggregatorQuery.PaymentParameter.Mapper();

      @Override
      public AggregatorQuery.Parameter map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        // readCustomType decodes through the adapter for the field's custom type, which comes from
        // the ScalarTypeAdapters passed to parse.
        final Object mobileHome = responseReader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[1]);
        final Object mobileModules = responseReader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[2]);
        // Each list item is decoded as an object by paymentParameterFieldMapper, keeping reply
        // order.
        final List<AggregatorQuery.PaymentParameter> paymentParameters = responseReader.readList(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<PaymentParameter>() {
          @Override
          public PaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.PaymentParameter>() {
              @Override
              public AggregatorQuery.PaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return paymentParameterFieldMapper.map(reader);
              }
            });
          }
        });
        return new AggregatorQuery.Parameter(__typename, mobileHome, mobileModules, paymentParameters);
      }
    }
  }

  /**
   * One payment option: an optional card brand and an optional payment method string.
   */
  public static class PaymentParameter {
    /**
     * cardBrand sits between the two strings, and the mapper reads it in that position.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forObject("cardBrand", "cardBrand", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("paymentMethod", "paymentMethod", null, true, Collections.emptyList())};

    public final String typename;

    public final CardBrand cardBrand;

    public final String paymentMethod;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; both other fields may be null.
     */
    public PaymentParameter(String typename, CardBrand cardBrand,
        String paymentMethod) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.cardBrand = cardBrand;
      this.paymentMethod = paymentMethod;
    }

    public CardBrand cardBrand() {
      return cardBrand;
    }

    public String paymentMethod() {
      return paymentMethod;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null card brand is written as null rather than calling its marshaller.
          writer.writeObject(FIELDS[1], cardBrand != null ? cardBrand.marshaller() : null);
          writer.writeString(FIELDS[2], paymentMethod);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PaymentParameter{"
            + "__typename=" + typename + ", "
            + "cardBrand=" + cardBrand + ", "
            + "paymentMethod=" + paymentMethod
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.PaymentParameter) {
        AggregatorQuery.PaymentParameter that = (AggregatorQuery.PaymentParameter) o;
        // Card brands are compared with CardBrand.equals, null-safely.
        return this.typename.equals(that.typename)
            && ((this.cardBrand == null) ? (that.cardBrand == null) : this.cardBrand.equals(that.cardBrand))
            && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR in declaration order.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cardBrand == null) ? 0 : cardBrand.hashCode();
        h *= 1000003;
        h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * One CardBrand mapper shared by every payment parameter read here.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.PaymentParameter> {
      public final AggregatorQuery.CardBrand.Mapper cardBrandFieldMapper = new AggregatorQuery.CardBrand.Mapper();

      @Override
      public AggregatorQuery.PaymentParameter map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        // The nested card brand is decoded by cardBrandFieldMapper before the payment method
        // string is read.
        final AggregatorQuery.CardBrand cardBrand = responseReader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CardBrand>() {
          @Override
          public CardBrand read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return cardBrandFieldMapper.map(reader);
          }
        });
        final String paymentMethod = responseReader.readString(FIELDS[2]);
        return new AggregatorQuery.PaymentParameter(__typename, cardBrand, paymentMethod);
      }
    }
  }

  /**
   * Card brand of a payment parameter: optional name and code strings.
   */
  public static class CardBrand {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("code", "code", null, true, Collections.emptyList())};

    public final String typename;

    public final String name;

    public final String code;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked.
     */
    public CardBrand(String typename, String name, String code) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
      this.code = code;
    }

    public String name() {
      return name;
    }

    public String code() {
      return code;
    }

    /**
     * Writes the type name, name and code in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], code);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "CardBrand{"
            + "__typename=" + typename + ", "
            + "name=" + name + ", "
            + "code=" + code
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.CardBrand) {
        AggregatorQuery.CardBrand that = (AggregatorQuery.CardBrand) o;
        // name and code are compared null-safely.
        return this.typename.equals(that.typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
            && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR, with 0 for null strings.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads three strings in FIELDS order.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.CardBrand> {
      @Override
      public AggregatorQuery.CardBrand map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final String name = responseReader.readString(FIELDS[1]);
        final String code = responseReader.readString(FIELDS[2]);
        return new AggregatorQuery.CardBrand(__typename, name, code);
      }
    }
  }

  /**
   * Preparation timing of a company: three optional integers and an optional status enum.
   */
  public static class PreparationTime {
    /**
     * status is declared as a string field because the enum travels as its raw string.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forInt("minTime", "minTime", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forInt("maxTime", "maxTime", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forInt("additionalTime", "additionalTime", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("status", "status", null, true, Collections.emptyList())};

    public final String typename;

    public final Integer minTime;

    public final Integer maxTime;

    public final Integer additionalTime;

    /**
     * Decoded by PreparationStatus.safeValueOf from the reply string; a missing string stays null.
     */
    public final PreparationStatus status;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; no relation between minTime and maxTime is enforced, and
     * values are kept as given.
     */
    public PreparationTime(String typename, Integer minTime,
        Integer maxTime, Integer additionalTime, PreparationStatus status) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.minTime = minTime;
      this.maxTime = maxTime;
      this.additionalTime = additionalTime;
      this.status = status;
    }

    public Integer minTime() {
      return minTime;
    }

    public Integer maxTime() {
      return maxTime;
    }

    public Integer additionalTime() {
      return additionalTime;
    }

    public PreparationStatus status() {
      return status;
    }

    /**
     * Writes the three integers, then the status as its raw string or null.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], minTime);
          writer.writeInt(FIELDS[2], maxTime);
          writer.writeInt(FIELDS[3], additionalTime);
          // rawValue() is the reverse of the safeValueOf lookup used when reading.
          writer.writeString(FIELDS[4], status != null ? status.rawValue() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PreparationTime{"
            + "__typename=" + typename + ", "
            + "minTime=" + minTime + ", "
            + "maxTime=" + maxTime + ", "
            + "additionalTime=" + additionalTime + ", "
            + "status=" + status
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.PreparationTime) {
        AggregatorQuery.PreparationTime that = (AggregatorQuery.PreparationTime) o;
        // The Integer fields are compared with equals, not ==, so boxed values compare by value.
        return this.typename.equals(that.typename)
            && ((this.minTime == null) ? (that.minTime == null) : this.minTime.equals(that.minTime))
            && ((this.maxTime == null) ? (that.maxTime == null) : this.maxTime.equals(that.maxTime))
            && ((this.additionalTime == null) ? (that.additionalTime == null) : this.additionalTime.equals(that.additionalTime))
            && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of multiply-then-XOR, ending with the enum's hash.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (minTime == null) ? 0 : minTime.hashCode();
        h *= 1000003;
        h ^= (maxTime == null) ? 0 : maxTime.hashCode();
        h *= 1000003;
        h ^= (additionalTime == null) ? 0 : additionalTime.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Has no child mappers; the status enum is converted right after reading its string.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.PreparationTime> {
      @Override
      public AggregatorQuery.PreparationTime map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final Integer minTime = responseReader.readInt(FIELDS[1]);
        final Integer maxTime = responseReader.readInt(FIELDS[2]);
        final Integer additionalTime = responseReader.readInt(FIELDS[3]);
        final PreparationStatus status;
        final String statusStr = responseReader.readString(FIELDS[4]);
        // safeValueOf is only called on a non-null string, as with onlineStatus in Node.
        status = statusStr != null ? PreparationStatus.safeValueOf(statusStr) : null;
        return new AggregatorQuery.PreparationTime(__typename, minTime, maxTime, additionalTime, status);
      }
    }
  }

  /**
   * Top-level theme object, requested beside the aggregator and without arguments; its messages
   * list may be null.
   */
  public static class DefaultBrandTheme {
    /**
     * The list's response name is singular while the Java field is plural.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forList("brandThemeMessage", "brandThemeMessage", null, true, Collections.emptyList())};

    public final String typename;

    /**
     * Kept in reply order and not merged, so two messages with the same key both stay in the list.
     */
    public final List<AggregatorQuery.BrandThemeMessage> brandThemeMessages;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked; the list may be null.
     */
    public DefaultBrandTheme(String typename,
        List<AggregatorQuery.BrandThemeMessage> brandThemeMessages) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.brandThemeMessages = brandThemeMessages;
    }

    public List<BrandThemeMessage> brandThemeMessages() {
      return brandThemeMessages;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes every message in list order through its own marshaller.
          writer.writeList(FIELDS[1], brandThemeMessages, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {
            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
                // Each message must be non-null, since its marshaller() is called directly.
                for (BrandThemeMessage brandThemeMessage : (List<AggregatorQuery.BrandThemeMessage>)items) {
                    listItemWriter.writeObject(brandThemeMessage.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DefaultBrandTheme{"
            + "__typename=" + typename + ", "
            + "brandThemeMessage=" + brandThemeMessages
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.DefaultBrandTheme) {
        AggregatorQuery.DefaultBrandTheme that = (AggregatorQuery.DefaultBrandTheme) o;
        // Lists are compared element by element in order.
        return this.typename.equals(that.typename)
            && ((this.brandThemeMessages == null) ? (that.brandThemeMessages == null) : this.brandThemeMessages.equals(that.brandThemeMessages));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two rounds of multiply-then-XOR; the list hash depends on message order.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (brandThemeMessages == null) ? 0 : brandThemeMessages.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * One BrandThemeMessage mapper shared by all list items.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.DefaultBrandTheme> {
      public final AggregatorQuery.BrandThemeMessage.Mapper brandThemeMessageFieldMapper = new AggregatorQuery.BrandThemeMessage.Mapper();

      @Override
      public AggregatorQuery.DefaultBrandTheme map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        // Each list item is read as an object and decoded by brandThemeMessageFieldMapper.
        final List<AggregatorQuery.BrandThemeMessage> brandThemeMessages = responseReader.readList(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BrandThemeMessage>() {
          @Override
          public BrandThemeMessage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorQuery.BrandThemeMessage>() {
              @Override
              public AggregatorQuery.BrandThemeMessage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return brandThemeMessageFieldMapper.map(reader);
              }
            });
          }
        });
        return new AggregatorQuery.DefaultBrandTheme(__typename, brandThemeMessages);
      }
    }
  }

  /**
   * One key and value pair of the default theme; both strings are optional.
   */
  public static class BrandThemeMessage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[]{com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("key", "key", null, true, Collections.emptyList()), com.apollographql.apollo.api.ResponseField.forString("value", "value", null, true, Collections.emptyList())};

    public final String typename;

    public final String key;

    public final String value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Only the type name is checked, so a pair may lack its key or its value.
     */
    public BrandThemeMessage(String typename, String key,
        String value) {
      this.typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.key = key;
      this.value = value;
    }

    public String key() {
      return key;
    }

    public String value() {
      return value;
    }

    /**
     * Writes the type name, key and value in FIELDS order.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override
        public void marshal(final com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "BrandThemeMessage{"
            + "__typename=" + typename + ", "
            + "key=" + key + ", "
            + "value=" + value
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorQuery.BrandThemeMessage) {
        AggregatorQuery.BrandThemeMessage that = (AggregatorQuery.BrandThemeMessage) o;
        // Key and value are compared null-safely.
        return this.typename.equals(that.typename)
            && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
            && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three rounds of multiply-then-XOR, with 0 for a missing key or value.
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    /**
     * Reads three strings in FIELDS order and builds the pair.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorQuery.BrandThemeMessage> {
      @Override
      public AggregatorQuery.BrandThemeMessage map(com.apollographql.apollo.api.internal.ResponseReader responseReader) {
        final String __typename = responseReader.readString(FIELDS[0]);
        final String key = responseReader.readString(FIELDS[1]);
        final String value = responseReader.readString(FIELDS[2]);
        return new AggregatorQuery.BrandThemeMessage(__typename, key, value);
      }
    }
  }
}
