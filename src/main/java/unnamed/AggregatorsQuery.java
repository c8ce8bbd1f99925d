/*
 * Defines one GraphQL query for the Apollo runtime that asks for a page of aggregators by company
 * group, coordinate and distance, each with an address, images and nested companies, plus a
 * default brand theme, and turns the JSON reply into immutable nested value classes. Callers build
 * it through AggregatorsQueryBuilder or the constructor, and both pack the seven inputs into
 * AggregatorsQueryVariables. composeRequestBody sends those variables with OPERATION_DOCUMENT, and
 * parse reads the reply through Data.DataMapper, whose nested mappers walk down the same tree. In
 * every nested class the FIELDS index order is shared by its Mapper and its marshaller, and
 * hashCode and toString are cached after first use.
 */
package unnamed;

import fragment.TimeRuleFragment;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import type.AggregatorFilterOption;
import type.ConnectionState;
import type.CustomType;
import type.PreparationStatus;

/**
 * Data fills both result slots of the Query type, so the raw parsed value and the value handed to
 * callers are the same class and wrapData needs no conversion. An instance holds nothing but its
 * variables, so two queries built from equal inputs send identical request bodies and parse
 * replies the same way.
 */
public final class AggregatorsQuery implements com.apollographql.apollo.api.Query<AggregatorsQuery.Data, AggregatorsQuery.Data, AggregatorsQuery.AggregatorsQueryVariables> {
  /**
   * The selection sets here must stay in step with the FIELDS arrays of the nested classes below,
   * because the mappers read by those descriptors and not by this text. Every selection set asks
   * for __typename, which is why each nested class carries a required typename. The
   * timeRuleFragment spread inside the company node is defined at the end of the document and is
   * read through CompanyNode.Fragments. minify only compacts the text once, when the class loads.
   */
  public static final String OPERATION_DOCUMENT = com.apollographql.apollo.api.internal.QueryDocumentMinifier.minify("query AggregatorsQuery($companyGroupId: Int!, $latitude: Float!, $longitude: Float!, $maximumDistanceKilometers: Float!, $filterBy: AggregatorFilterOption, $first: Int!, $after: String!) {\n"
      + "  aggregators(companyGroupId: $companyGroupId, latitude: $latitude, longitude: $longitude, maximumDistanceKilometers: $maximumDistanceKilometers, filterBy: $filterBy, first: $first, after: $after) {\n"
      + "    __typename\n"
      + "    pageInfo {\n"
      + "      __typename\n"
      + "      hasNextPage\n"
      + "      endCursor\n"
      + "    }\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        name\n"
      + "        numericalId\n"
      + "        address {\n"
      + "          __typename\n"
      + "          geoLat\n"
      + "          geoLon\n"
      + "        }\n"
      + "        images {\n"
      + "          __typename\n"
      + "          context\n"
      + "          url\n"
      + "        }\n"
      + "        companies {\n"
      + "          __typename\n"
      + "          edges {\n"
      + "            __typename\n"
      + "            node {\n"
      + "              __typename\n"
      + "              displayName\n"
      + "              numericalId\n"
      + "              onlineStatus\n"
      + "              ...timeRuleFragment\n"
      + "              brand {\n"
      + "                __typename\n"
      + "                name\n"
      + "                numericalId\n"
      + "                images {\n"
      + "                  __typename\n"
      + "                  context\n"
      + "                  url\n"
      + "                }\n"
      + "              }\n"
      + "              images {\n"
      + "                __typename\n"
      + "                context\n"
      + "                url\n"
      + "              }\n"
      + "              highlight {\n"
      + "                __typename\n"
      + "                topLabel\n"
      + "                centerLabel\n"
      + "                bottomLabel\n"
      + "              }\n"
      + "              address {\n"
      + "                __typename\n"
      + "                geoLat\n"
      + "                geoLon\n"
      + "              }\n"
      + "              parameter {\n"
      + "                __typename\n"
      + "                mobileHome\n"
      + "                mobileModules\n"
      + "                paymentParameter {\n"
      + "                  __typename\n"
      + "                  cardBrand {\n"
      + "                    __typename\n"
      + "                    name\n"
      + "                    code\n"
      + "                  }\n"
      + "                  paymentMethod\n"
      + "                }\n"
      + "              }\n"
      + "              preparationTime {\n"
      + "                __typename\n"
      + "                minTime\n"
      + "                maxTime\n"
      + "                additionalTime\n"
      + "                status\n"
      + "              }\n"
      + "            }\n"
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
   * A single shared instance, so name() returns the same object on every call and for every query
   * instance. The returned string is fixed and does not depend on the variables.
   */
  public static final com.apollographql.apollo.api.OperationName OPERATION_NAME = new com.apollographql.apollo.api.OperationName() {
    @Override
    public String name() {
      return "AggregatorsQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced. It is both returned by variables() and
   * serialised when the request body is composed.
   */
  public final AggregatorsQueryVariables variables;

  /**
   * The primitive inputs cannot be null, so only the two reference parameters are checked.
   * filterBy must be an Input wrapper, never a bare null: pass Input.absent() to leave the
   * argument out of the request. after must be a real string even for a first page, because the
   * query document declares it as String!. Both checks run before the variables object is built,
   * so a bad argument fails here and no partial query exists.
   */
  public AggregatorsQuery(int companyGroupId, double latitude,
      double longitude, double maximumDistanceKilometers, com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy,
      int first, String after) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(filterBy, "filterBy == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(after, "after == null");
    variables = new AggregatorsQueryVariables(companyGroupId, latitude, longitude, maximumDistanceKilometers, filterBy, first, after);
  }

  /**
   * Returns the same fixed string for every instance, whatever the variables are, so it identifies
   * the document and not a particular request.
   */
  @Override
  public String operationId() {
    return "e6ae176c743d8c160091910aae6f1677ead5ad99a37291524faad745a287218a";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DOCUMENT;
  }

  @Override
  public AggregatorsQueryVariables variables() {
    return variables;
  }

  /**
   * The runtime composes the body from this operation's document, name and variables, and the
   * scalar adapters decide how custom scalar values are written. The two shorter overloads below
   * call this same composer with withuotype set to false and warnonfeildError set to true.
   */
  @Override
  public okio.ByteString composeRequestBody(boolean withuotype, boolean warnonfeildError, com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, withuotype, warnonfeildError, scalarTypeAdapters);
  }

  /**
   * The parser drives the whole read. It uses this operation's responseFieldMapper, which is a
   * fresh Data.DataMapper, so every nested class's Mapper runs in turn against the same source.
   */
  @Override
  public com.apollographql.apollo.api.Response<AggregatorsQuery.Data> parse(final okio.BufferedSource source,
      final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return com.apollographql.apollo.api.internal.SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer and sends them down the BufferedSource path, so
   * byte-string and stream input share one parsing route.
   */
  @Override
  public com.apollographql.apollo.api.Response<AggregatorsQuery.Data> parse(final okio.ByteString byteString,
      final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) throws java.io.IOException {
    return parse(new okio.Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. The JSONSTRING values in Parameter are then read
   * with the default handling; callers that registered their own adapters must use the
   * two-argument form.
   */
  @Override
  public com.apollographql.apollo.api.Response<AggregatorsQuery.Data> parse(final okio.BufferedSource source) throws java.io.IOException {
    return parse(source, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public com.apollographql.apollo.api.Response<AggregatorsQuery.Data> parse(final okio.ByteString byteString) throws java.io.IOException {
    return parse(byteString, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public okio.ByteString composeRequestBody(final com.apollographql.apollo.api.ScalarTypeAdapters scalarTypeAdapters) {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public okio.ByteString composeRequestBody() {
    return com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(this, false, true, com.apollographql.apollo.api.ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The cast does not change the object, and normalize returns its argument unchanged, so the
   * result is the same reference that was passed in.
   */
  @Override
  public Data wrapData(Data data) {
    Data result = (Data) data;
    normalize(result);
    return result;
  }

  /**
   * Each call builds a new DataMapper. Field initialisers in that mapper build the whole chain of
   * nested mappers at once (Aggregators, AggregatorEdge, AggregatorNode, Companies and so on), and
   * the chain is then reused for every list element of one parse.
   */
  @Override
  public com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public com.apollographql.apollo.api.OperationName name() {
    return OPERATION_NAME;
  }

  public static AggregatorsQueryBuilder builder() {
    return new AggregatorsQueryBuilder();
  }

  /**
   * Returns its argument as is. wrapData calls it, so it is the single point where the parsed tree
   * could be adjusted before callers see it.
   */
  public Data normalize(Data data) {
    return data;
  }

  /**
   * The fields are public and mutable, and no setter validates its input. Unset primitives keep
   * Java defaults: forgetting latitude sends 0.0 and forgetting first sends 0, and neither fails.
   * after starts null and is checked only in build(). Each setter returns this, so calls can be
   * chained in any order, and a later call to the same setter overwrites the earlier one.
   */
  public static final class AggregatorsQueryBuilder {
    public int companyGroupId;

    public double latitude;

    public double longitude;

    public double maximumDistanceKilometers;

    /**
     * Starts absent, so a builder that never calls filterBy produces variables with no filterBy
     * entry at all. This differs from an explicit null.
     */
    public com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy = com.apollographql.apollo.api.Input.absent();

    public int first;

    public String after;

    public AggregatorsQueryBuilder companyGroupId(int companyGroupId) {
      this.companyGroupId = companyGroupId;
      return this;
    }

    public AggregatorsQueryBuilder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public AggregatorsQueryBuilder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    public AggregatorsQueryBuilder maximumDistanceKilometers(double maximumDistanceKilometers) {
      this.maximumDistanceKilometers = maximumDistanceKilometers;
      return this;
    }

    /**
     * fromNullable marks the input as defined even when filterBy is null. For example,
     * filterBy(null) makes the variables carry filterBy with a null value, and the marshaller
     * writes an explicit null. Never calling this setter leaves the absent default, and the
     * argument is omitted from the request.
     */
    public AggregatorsQueryBuilder filterBy(AggregatorFilterOption filterBy) {
      this.filterBy = com.apollographql.apollo.api.Input.fromNullable(filterBy);
      return this;
    }

    public AggregatorsQueryBuilder first(int first) {
      this.first = first;
      return this;
    }

    /**
     * Accepts null without complaint; the null is only rejected when build() runs. A null
     * endCursor taken from PageInfo and passed here therefore fails at build time and not at this
     * call.
     */
    public AggregatorsQueryBuilder after(String after) {
      this.after = after;
      return this;
    }

    /**
     * Checks after here and again in the constructor, with the same message. The seven fields are
     * read at the moment of the call, so changing the builder afterwards does not affect a query
     * that has already been built.
     */
    public AggregatorsQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(after, "after == null");
      return new AggregatorsQuery(companyGroupId, latitude, longitude, maximumDistanceKilometers, filterBy, first, after);
    }
  }

  /**
   * One element of Companies.edges, pairing a required typename with an optional company node. A
   * null node stays null through equals, hashCode, toString and marshalling.
   */
  public static class CompanyEdge {
    /**
     * The marshaller and the Mapper reach these descriptors by index, so index 0 must remain
     * __typename and index 1 must remain node. The fourth argument of each factory call marks the
     * field optional: false for __typename and true for node.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String typename;

    public final CompanyNode node;

    /**
     * Filled on the first toString call and then reused. It is transient so it is never
     * serialised, and volatile so a string stored by one thread is visible to others. Two threads
     * racing on the first call both compute the same text, because every field it reads is final.
     */
    public transient volatile String toStringVar;

    /**
     * hashCode is written before hashCodeMemoized. A thread that sees the volatile flag set is
     * therefore guaranteed to see the stored value and not the default 0.
     */
    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public CompanyEdge(String typename, CompanyNode node) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.node = node;
    }

    /**
     * Each call returns a new marshaller that captures this instance. A missing node is written as
     * an explicit null object, not skipped, so a written response keeps the same keys as the one
     * that was read.
     */
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    public
    CompanyNode node() {
      return this.node;
    }

    /**
     * typename is compared without a null guard because the constructor rejects null; node goes
     * through a null-safe comparison. The class is not final, so the instanceof test also accepts
     * subclass instances.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompanyEdge) {
        CompanyEdge that = (CompanyEdge) o;
        return this.typename.equals(that.typename)
         && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    /**
     * Starts at 1 and folds each field in by multiplying by 1000003 and then XOR-ing in the
     * field's hash, with int overflow wrapping silently. For example, typename "A" (hash 65) gives
     * 1000003 ^ 65 = 999938 after the first field, and that value is multiplied again before node
     * is folded in. A null node contributes 0. The result is cached, so it stays valid only while
     * the fields and the objects they reach are left unchanged.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : this.node.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    /**
     * node's own toString is embedded, so the cached text contains the whole nested company node
     * with its brand, images and fragments. The first call can be long for large nodes, and later
     * calls return the stored string.
     */
    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Edge1{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return toStringVar;
    }

    /**
     * One CompanyNode.Mapper is created with this mapper and reused for every edge it reads, so
     * mapping a long edge list does not allocate a new node mapper per element.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CompanyEdge> {
      public final CompanyNode.Mapper companyNodeFieldMapper = new CompanyNode.Mapper();

      @Override
      public CompanyEdge map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads __typename and then node, in FIELDS order. The node is produced by the shared
        // companyNodeFieldMapper from the nested reader handed to the callback.
        return new CompanyEdge(reader.readString(FIELDS[0]),
        reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CompanyNode>() {
          @Override
          public CompanyNode read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return companyNodeFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * Paging state of the aggregators connection. hasNextPage is a required boolean and endCursor an
   * optional string. The query's first and after variables are the request side of the same
   * paging.
   */
  public static class PageInfo {
    /**
     * hasNextPage is declared non-optional, which matches its primitive Java type; endCursor is
     * declared optional and may come back null.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("endCursor", "endCursor", null, true, Collections.emptyList())
    };

    public final String typename;

    public final boolean hasNextPage;

    /**
     * May be null even when hasNextPage is true, since nothing here ties the two together. Feeding
     * a null cursor into AggregatorsQueryBuilder.after makes build() fail.
     */
    public final String endCursor;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public PageInfo(String typename, boolean hasNextPage,
        String endCursor) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], hasNextPage);
          writer.writeString(FIELDS[2], endCursor);
        }
      };
    }

    public
    boolean hasNextPage() {
      return this.hasNextPage;
    }

    public
    String endCursor() {
      return this.endCursor;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The primitive hasNextPage is compared with ==, and only the nullable endCursor needs the
      // null-safe form.
      if (o instanceof PageInfo) {
        PageInfo that = (PageInfo) o;
        return this.typename.equals(that.typename)
         && this.hasNextPage == that.hasNextPage
         && (this.endCursor == null ? that.endCursor == null : this.endCursor.equals(that.endCursor));
      }
      return false;
    }

    /**
     * The boolean is folded in through Boolean.hashCode, which is 1231 for true and 1237 for
     * false. Two pages that differ only in hasNextPage therefore hash differently.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : this.endCursor.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "PageInfo{"
          + "__typename=" + typename + ", "
          + "hasNextPage=" + hasNextPage + ", "
          + "endCursor=" + endCursor
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PageInfo> {
      @Override
      public PageInfo map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads the three values in FIELDS order and passes them straight to the constructor,
        // which only rejects a null typename.
        return new PageInfo(reader.readString(FIELDS[0]),
        reader.readBoolean(FIELDS[1]),
        reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * An image of the aggregator itself, with optional context and url strings. BrandImage and
   * CompanyImage have the same shape, but they are distinct classes, so equals between an
   * AggregatorImage and either of them is always false, even when every field matches.
   */
  public static class AggregatorImage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Only typename is required. A null context or url is kept as null and written back as null by
     * the marshaller.
     */
    public AggregatorImage(String typename,
        String context,
        String url) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.context = context;
      this.url = url;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    public
    String context() {
      return this.context;
    }

    public
    String url() {
      return this.url;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorImage) {
        AggregatorImage that = (AggregatorImage) o;
        return this.typename.equals(that.typename)
         && (this.context == null ? that.context == null : this.context.equals(that.context))
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Same fold as the other value classes: for three fields h passes through three
     * multiply-and-XOR rounds, and a null context or url adds 0 in its round. Position matters, so
     * swapping the context and url strings of one image changes the result.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : this.context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Image{"
          + "__typename=" + typename + ", "
          + "context=" + context + ", "
          + "url=" + url
          + "}";
      }
      return toStringVar;
    }

    /**
     * A plain three-string read with no nested mapper, so this Mapper holds no state and can be
     * reused freely.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorImage> {
      @Override
      public AggregatorImage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new AggregatorImage(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * Coordinates of a company, as boxed Doubles so that a missing value stays null instead of
   * turning into 0.0. AggregatorAddress has the same fields but is a separate class used by the
   * aggregator node.
   */
  public static class CompanyAddress {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("geoLat", "geoLat", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("geoLon", "geoLon", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Double geoLat;

    public final Double geoLon;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public CompanyAddress(String typename, Double geoLat,
        Double geoLon) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.geoLat = geoLat;
      this.geoLon = geoLon;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], geoLat);
          writer.writeDouble(FIELDS[2], geoLon);
        }
      };
    }

    public
    Double geoLat() {
      return this.geoLat;
    }

    public
    Double geoLon() {
      return this.geoLon;
    }

    /**
     * Double.equals compares bit patterns. Two NaN values are therefore equal here, while 0.0 and
     * -0.0 are not, which differs from comparing primitives with ==.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompanyAddress) {
        CompanyAddress that = (CompanyAddress) o;
        return this.typename.equals(that.typename)
         && (this.geoLat == null ? that.geoLat == null : this.geoLat.equals(that.geoLat))
         && (this.geoLon == null ? that.geoLon == null : this.geoLon.equals(that.geoLon));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Double.hashCode is derived from the value's bits, so 0.0 and -0.0 hash differently, in
        // line with equals.
        h ^= (geoLat == null) ? 0 : this.geoLat.hashCode();
        h *= 1000003;
        h ^= (geoLon == null) ? 0 : this.geoLon.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Address1{"
          + "__typename=" + typename + ", "
          + "geoLat=" + geoLat + ", "
          + "geoLon=" + geoLon
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CompanyAddress> {
      @Override
      public CompanyAddress map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readDouble returns a boxed value, so a null or absent coordinate in the response passes
        // through as null.
        return new CompanyAddress(reader.readString(FIELDS[0]),
        reader.readDouble(FIELDS[1]),
        reader.readDouble(FIELDS[2]));
      }
    }
  }

  /**
   * Coordinates of an aggregator, with the same nullable Double rules as CompanyAddress. Keeping
   * it a separate class means an aggregator address never equals a company address, even at the
   * same point.
   */
  public static class AggregatorAddress {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("geoLat", "geoLat", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forDouble("geoLon", "geoLon", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Double geoLat;

    public final Double geoLon;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public AggregatorAddress(String typename, Double geoLat,
        Double geoLon) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.geoLat = geoLat;
      this.geoLon = geoLon;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeDouble(FIELDS[1], geoLat);
          writer.writeDouble(FIELDS[2], geoLon);
        }
      };
    }

    public
    Double geoLat() {
      return this.geoLat;
    }

    public
    Double geoLon() {
      return this.geoLon;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorAddress) {
        AggregatorAddress that = (AggregatorAddress) o;
        return this.typename.equals(that.typename)
         && (this.geoLat == null ? that.geoLat == null : this.geoLat.equals(that.geoLat))
         && (this.geoLon == null ? that.geoLon == null : this.geoLon.equals(that.geoLon));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (geoLat == null) ? 0 : this.geoLat.hashCode();
        h *= 1000003;
        h ^= (geoLon == null) ? 0 : this.geoLon.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Address{"
          + "__typename=" + typename + ", "
          + "geoLat=" + geoLat + ", "
          + "geoLon=" + geoLon
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorAddress> {
      @Override
      public AggregatorAddress map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new AggregatorAddress(reader.readString(FIELDS[0]),
        reader.readDouble(FIELDS[1]),
        reader.readDouble(FIELDS[2]));
      }
    }
  }

  /**
   * Root of the parsed reply. Unlike the nested classes it has no typename, and both top-level
   * fields are optional, so an object with two nulls is a valid result when the reply lacks both.
   */
  public static class Data implements com.apollographql.apollo.api.Operation.Data {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS;

    static {
      // Each argument of the aggregators field refers to the operation variable of the same name.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder arguments = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(7);
      // Each argument is a two-entry map whose kind is Variable and whose variableName is the
      // operation variable. The runtime resolves the value from the query's variables and does not
      // treat the name as a literal.
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder companyGroupIdArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      companyGroupIdArgument.put("kind", "Variable");
      companyGroupIdArgument.put("variableName", "companyGroupId");
      arguments.put("companyGroupId", companyGroupIdArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder latitudeArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      latitudeArgument.put("kind", "Variable");
      latitudeArgument.put("variableName", "latitude");
      arguments.put("latitude", latitudeArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder longitudeArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      longitudeArgument.put("kind", "Variable");
      longitudeArgument.put("variableName", "longitude");
      arguments.put("longitude", longitudeArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder maximumDistanceKilometersArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      maximumDistanceKilometersArgument.put("kind", "Variable");
      maximumDistanceKilometersArgument.put("variableName", "maximumDistanceKilometers");
      arguments.put("maximumDistanceKilometers", maximumDistanceKilometersArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder filterByArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      filterByArgument.put("kind", "Variable");
      filterByArgument.put("variableName", "filterBy");
      arguments.put("filterBy", filterByArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder firstArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      firstArgument.put("kind", "Variable");
      firstArgument.put("variableName", "first");
      arguments.put("first", firstArgument.build());
      com.apollographql.apollo.api.internal.UnmodifiableMapBuilder afterArgument = new com.apollographql.apollo.api.internal.UnmodifiableMapBuilder<>(2);
      afterArgument.put("kind", "Variable");
      afterArgument.put("variableName", "after");
      arguments.put("after", afterArgument.build());
      // The arguments map holds seven entries, one for each argument of aggregators in the
      // document; defaultBrandTheme takes none. Both root fields are declared optional.
      FIELDS = new com.apollographql.apollo.api.ResponseField[] {
        com.apollographql.apollo.api.ResponseField.forObject("aggregators", "aggregators", arguments.build(), true, Collections.emptyList()),
        com.apollographql.apollo.api.ResponseField.forObject("defaultBrandTheme", "defaultBrandTheme", null, true, Collections.emptyList())
      };
    }

    public final
    Aggregators aggregators;

    public final
    DefaultBrandTheme defaultBrandTheme;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * Takes no null checks: either root object may be absent, and the marshaller then writes that
     * field as an explicit null object.
     */
    public Data(Aggregators aggregators,
        DefaultBrandTheme defaultBrandTheme) {
      this.aggregators = aggregators;
      this.defaultBrandTheme = defaultBrandTheme;
    }

    @Override
    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeObject(FIELDS[0], aggregators != null ? aggregators.marshaller() : null);
          writer.writeObject(FIELDS[1], defaultBrandTheme != null ? defaultBrandTheme.marshaller() : null);
        }
      };
    }

    public
    Aggregators aggregators() {
      return this.aggregators;
    }

    public
    DefaultBrandTheme defaultBrandTheme() {
      return this.defaultBrandTheme;
    }

    /**
     * Both fields use the null-safe comparison because the constructor allows null for each.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.aggregators == null ? that.aggregators == null : this.aggregators.equals(that.aggregators))
         && (this.defaultBrandTheme == null ? that.defaultBrandTheme == null : this.defaultBrandTheme.equals(that.defaultBrandTheme));
      }
      return false;
    }

    /**
     * With both fields null, h becomes 1 × 1000003 ^ 0 = 1000003 and then 1000003 × 1000003,
     * wrapped to int, ^ 0. Every empty Data therefore shares one hash.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (aggregators == null) ? 0 : this.aggregators.hashCode();
        h *= 1000003;
        h ^= (defaultBrandTheme == null) ? 0 : this.defaultBrandTheme.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Data{"
          + "aggregators=" + aggregators + ", "
          + "defaultBrandTheme=" + defaultBrandTheme
          + "}";
      }
      return toStringVar;
    }

    public static final class DataMapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Data> {
      /**
       * Two mapper fields declared on one line. Both are created with the DataMapper, so the
       * Aggregators chain beneath them exists before the first read.
       */
      public final Aggregators.Mapper aggregatorsFieldMapper = new Aggregators.Mapper();      public final DefaultBrandTheme.Mapper defaultBrandThemeFieldMapper = new DefaultBrandTheme.Mapper();
      @Override
      public Data map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads aggregators first and defaultBrandTheme second, matching FIELDS[0] and FIELDS[1].
        // Each callback only forwards the nested reader to the matching sub-mapper.
        return new Data(reader.readObject(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Aggregators>() {
          @Override
          public Aggregators read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return aggregatorsFieldMapper.map(reader);
          }
        }),
        reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<DefaultBrandTheme>() {
          @Override
          public DefaultBrandTheme read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return defaultBrandThemeFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The aggregators connection. All three fields are required and are checked in the constructor,
   * so code holding an Aggregators can use pageInfo and edges without null checks.
   */
  public static class Aggregators {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("pageInfo", "pageInfo", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
    };

    public final String typename;

    public final
    PageInfo pageInfo;

    public final List<AggregatorEdge> edges;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    /**
     * The checks run in field order, so a reply missing both pageInfo and edges reports pageInfo
     * first. The edges list is stored as given, so the cached hashCode and toString stay valid
     * only while that list is left unchanged.
     */
    public Aggregators(String typename,
        PageInfo pageInfo,
        List<AggregatorEdge> edges) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(pageInfo, "pageInfo == null");
      this.pageInfo = pageInfo;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(edges, "edges == null");
      this.edges = edges;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // No null guard is needed here because the constructor guarantees pageInfo is set.
          writer.writeObject(FIELDS[1], pageInfo.marshaller());
          // Writes each edge through its own marshaller, in list order. The loop calls
          // item.marshaller() on every element, so each element must be non-null.
          writer.writeList(FIELDS[2], edges, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {

            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (AggregatorEdge item : (List<AggregatorEdge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public
    PageInfo pageInfo() {
      return this.pageInfo;
    }

    public
    List<AggregatorEdge> edges() {
      return this.edges;
    }

    /**
     * All three fields are required, so they are compared directly. List.equals is
     * order-sensitive, so the same edges in another order make two results unequal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Aggregators) {
        Aggregators that = (Aggregators) o;
        return this.typename.equals(that.typename)
         && this.pageInfo.equals(that.pageInfo)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Aggregators{"
          + "__typename=" + typename + ", "
          + "pageInfo=" + pageInfo + ", "
          + "edges=" + edges
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Aggregators> {
      /**
       * Two mapper fields on one line. The AggregatorEdge mapper is reused for every element of
       * the edges list.
       */
      public final PageInfo.Mapper pageInfoFieldMapper = new PageInfo.Mapper();      public final AggregatorEdge.Mapper aggregatorEdgeFieldMapper = new AggregatorEdge.Mapper();
      @Override
      public Aggregators map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readList calls the ListReader once per element. Each call wraps the element in
        // readObject and hands it to the shared edge mapper, so the list keeps the reply's order.
        return new Aggregators(reader.readString(FIELDS[0]),
        reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PageInfo>() {
          @Override
          public PageInfo read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return pageInfoFieldMapper.map(reader);
          }
        }),
        reader.readList(FIELDS[2], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<AggregatorEdge>() {
          @Override
          public AggregatorEdge read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorEdge>() {
              @Override
              public AggregatorEdge read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return aggregatorEdgeFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * Holds the seven inputs both as typed fields and as a name-to-value map. The runtime reads the
   * map through valueMap() and writes the request through marshaller(), and both are filled in the
   * constructor from the same arguments.
   */
  public static final class AggregatorsQueryVariables extends com.apollographql.apollo.api.Operation.Variables {
    public final int companyGroupId;

    public final double latitude;

    public final double longitude;

    public final double maximumDistanceKilometers;

    public final com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy;

    public final int first;

    public final String after;

    /**
     * LinkedHashMap keeps insertion order, so entries come out as companyGroupId, latitude,
     * longitude, maximumDistanceKilometers, filterBy when defined, first, after. Primitives are
     * stored autoboxed as Integer and Double. The map is transient, so it is never serialised with
     * the object.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public AggregatorsQueryVariables(int companyGroupId, double latitude,
        double longitude, double maximumDistanceKilometers,
        com.apollographql.apollo.api.Input<AggregatorFilterOption> filterBy, int first, String after) {
      this.companyGroupId = companyGroupId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.maximumDistanceKilometers = maximumDistanceKilometers;
      this.filterBy = filterBy;
      this.first = first;
      this.after = after;
      this.valueMap.put("companyGroupId", companyGroupId);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      this.valueMap.put("maximumDistanceKilometers", maximumDistanceKilometers);
      // Only a defined Input adds an entry. Absent filterBy leaves six entries, while an
      // explicitly null filterBy adds a seventh with a null value. The map stores the enum object
      // itself, whereas the marshaller writes its raw string.
      if (filterBy.defined) {
        this.valueMap.put("filterBy", filterBy.value);
      }
      this.valueMap.put("first", first);
      this.valueMap.put("after", after);
    }

    /**
     * Writes the variables in the same order as the map. Numbers go through writeInt and
     * writeDouble; filterBy is written only when defined, as the enum's raw string or an explicit
     * null; and after is written as a string.
     */
    @Override public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.InputFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws java.io.IOException {
          writer.writeInt("companyGroupId", companyGroupId);
          writer.writeDouble("latitude", latitude);
          writer.writeDouble("longitude", longitude);
          writer.writeDouble("maximumDistanceKilometers", maximumDistanceKilometers);
          if (filterBy.defined) {
            writer.writeString("filterBy", filterBy.value != null ? ((AggregatorFilterOption) filterBy.value).rawValue() : null);
          }
          writer.writeInt("first", first);
          writer.writeString("after", after);
        }
      };
    }

    /**
     * Returns a read-only view: callers cannot add or remove variables through it. The backing map
     * is filled only in the constructor.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * One element of Aggregators.edges, wrapping an optional AggregatorNode. An edge with a null
   * node still counts toward the list and is kept in order.
   */
  public static class AggregatorEdge {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String typename;

    public final AggregatorNode node;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public AggregatorEdge(String typename, AggregatorNode node) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.node = node;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null node is written as an explicit null object, matching how the field was read.
          writer.writeObject(FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    public
    AggregatorNode node() {
      return this.node;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorEdge) {
        AggregatorEdge that = (AggregatorEdge) o;
        return this.typename.equals(that.typename)
         && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    /**
     * Follows the same fold as the other classes; a null node adds 0, so an edge with no node
     * hashes from typename alone.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : this.node.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Edge{"
          + "__typename=" + typename + ", "
          + "node=" + node
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorEdge> {
      /**
       * One node mapper per edge mapper, reused for every edge read through it.
       */
      public final AggregatorNode.Mapper aggregatorNodeFieldMapper = new AggregatorNode.Mapper();
      @Override
      public AggregatorEdge map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new AggregatorEdge(reader.readString(FIELDS[0]),
        reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorNode>() {
          @Override
          public AggregatorNode read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return aggregatorNodeFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * An aggregator as the query selects it. Every field except typename is optional and may be
   * null: name, the boxed numericalId, the address, the image list and the companies connection.
   */
  public static class AggregatorNode {
    /**
     * Six descriptors, read and written by index 0 to 5 in this order. images is a list field,
     * while address and companies are object fields with their own mappers.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("address", "address", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("companies", "companies", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final Integer numericalId;

    public final AggregatorAddress address;

    public final List<AggregatorImage> images;

    public final
    Companies companies;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public AggregatorNode(String typename, String name,
        Integer numericalId,
        AggregatorAddress address,
        List<AggregatorImage> images,
        Companies companies) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
      this.numericalId = numericalId;
      this.address = address;
      this.images = images;
      this.companies = companies;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          // writeInt takes the boxed numericalId, so a null id is written as null rather than 0.
          writer.writeInt(FIELDS[2], numericalId);
          writer.writeObject(FIELDS[3], address != null ? address.marshaller() : null);
          // Each image is written through its own marshaller in list order. The loop dereferences
          // each element, so list elements must be non-null.
          writer.writeList(FIELDS[4], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {

            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (AggregatorImage item : (List<AggregatorImage>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[5], companies != null ? companies.marshaller() : null);
        }
      };
    }

    public
    String name() {
      return this.name;
    }

    public
    Integer numericalId() {
      return this.numericalId;
    }

    public
    AggregatorAddress address() {
      return this.address;
    }

    public
    List<AggregatorImage> images() {
      return this.images;
    }

    public
    Companies companies() {
      return this.companies;
    }

    /**
     * Every optional field, including the image list and the companies object, is compared
     * null-safely. A node with no images therefore differs from one with an empty image list.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AggregatorNode) {
        AggregatorNode that = (AggregatorNode) o;
        return this.typename.equals(that.typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.numericalId == null ? that.numericalId == null : this.numericalId.equals(that.numericalId))
         && (this.address == null ? that.address == null : this.address.equals(that.address))
         && (this.images == null ? that.images == null : this.images.equals(that.images))
         && (this.companies == null ? that.companies == null : this.companies.equals(that.companies));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : this.numericalId.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : this.images.hashCode();
        h *= 1000003;
        h ^= (companies == null) ? 0 : this.companies.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Node{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "numericalId=" + numericalId + ", "
          + "address=" + address + ", "
          + "images=" + images + ", "
          + "companies=" + companies
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<AggregatorNode> {
      /**
       * Three mapper fields declared on one line: address, image and companies. Each is shared
       * across all nodes read by this mapper.
       */
      public final AggregatorAddress.Mapper aggregatorAddressFieldMapper = new AggregatorAddress.Mapper();      public final AggregatorImage.Mapper aggregatorImageFieldMapper = new AggregatorImage.Mapper();      public final Companies.Mapper companiesFieldMapper = new Companies.Mapper();
      @Override
      public AggregatorNode map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads the six fields in FIELDS order and passes them to the constructor. readInt keeps a
        // missing id as null.
        return new AggregatorNode(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readInt(FIELDS[2]),
        reader.readObject(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorAddress>() {
          @Override
          public AggregatorAddress read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return aggregatorAddressFieldMapper.map(reader);
          }
        }),
        reader.readList(FIELDS[4], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<AggregatorImage>() {
          @Override
          public AggregatorImage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<AggregatorImage>() {
              @Override
              public AggregatorImage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return aggregatorImageFieldMapper.map(reader);
              }
            });
          }
        }),
        reader.readObject(FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Companies>() {
          @Override
          public Companies read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return companiesFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  /**
   * The companies connection under an aggregator node. It has no page info, only a required edges
   * list, which the constructor checks.
   */
  public static class Companies {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("edges", "edges", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<CompanyEdge> edges;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Companies(String typename, List<CompanyEdge> edges) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      com.apollographql.apollo.api.internal.Utils.checkNotNull(edges, "edges == null");
      this.edges = edges;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes each company edge through its own marshaller. The edges list is never null here
          // because the constructor checks it.
          writer.writeList(FIELDS[1], edges, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {

            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (CompanyEdge item : (List<CompanyEdge>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public
    List<CompanyEdge> edges() {
      return this.edges;
    }

    /**
     * edges is required, so List.equals is called directly. It compares elements pairwise in
     * order, so two lists with the same edges in another order are unequal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Companies) {
        Companies that = (Companies) o;
        return this.typename.equals(that.typename)
         && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Companies{"
          + "__typename=" + typename + ", "
          + "edges=" + edges
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Companies> {
      /**
       * One CompanyEdge.Mapper for every company edge, and it in turn holds one
       * CompanyNode.Mapper. The whole company chain is built once per Companies.Mapper.
       */
      public final CompanyEdge.Mapper companyEdgeFieldMapper = new CompanyEdge.Mapper();
      @Override
      public Companies map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Each list element is read as an object and mapped by the shared edge mapper, and the
        // list keeps the reply's order.
        return new Companies(reader.readString(FIELDS[0]),
        reader.readList(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<CompanyEdge>() {
          @Override
          public CompanyEdge read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CompanyEdge>() {
              @Override
              public CompanyEdge read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return companyEdgeFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * A company with its plain fields, nested objects and the opening-time data read through
   * timeRuleFragment. fragments is required, while every other field except typename may be null.
   */
  public static class CompanyNode {
    /**
     * Entries 0 to 9 are addressed by index in both the marshaller and the Mapper. The trailing
     * __typename entry is addressed by neither, because the fragment is read through the FIELDS
     * array of Fragments.Mapper.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("displayName", "displayName", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("onlineStatus", "onlineStatus", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("brand", "brand", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("highlight", "highlight", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("address", "address", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("parameter", "parameter", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("preparationTime", "preparationTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String displayName;

    public final Integer numericalId;

    /**
     * Arrives from the reply as a string and is converted in the Mapper. The marshaller turns it
     * back into its raw value, so a round trip writes a string again.
     */
    public final ConnectionState onlineStatus;

    public final Brand brand;

    public final List<CompanyImage> images;

    public final Highlight highlight;

    public final CompanyAddress address;

    public final
    Parameter parameter;

    public final PreparationTime preparationTime;

    /**
     * Holds the fragment data read from the same JSON object as the company fields. The
     * constructor requires it, even though the plain fields may all be null.
     */
    public final Fragments fragments;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public CompanyNode(String typename, String displayName,
        Integer numericalId,
        ConnectionState onlineStatus,
        Brand brand,
        List<CompanyImage> images,
        Highlight highlight,
        CompanyAddress address,
        Parameter parameter,
        PreparationTime preparationTime,
        Fragments fragments) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.displayName = displayName;
      this.numericalId = numericalId;
      this.onlineStatus = onlineStatus;
      this.brand = brand;
      this.images = images;
      this.highlight = highlight;
      this.address = address;
      this.parameter = parameter;
      this.preparationTime = preparationTime;
      // Checked after the other assignments, so a missing fragment still stops construction. No
      // CompanyNode can exist without its fragments.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], displayName);
          writer.writeInt(FIELDS[2], numericalId);
          // Writes the enum's raw string or null, mirroring the string read in the Mapper.
          writer.writeString(FIELDS[3], onlineStatus != null ? onlineStatus.rawValue() : null);
          writer.writeObject(FIELDS[4], brand != null ? brand.marshaller() : null);
          writer.writeList(FIELDS[5], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {

            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (CompanyImage item : (List<CompanyImage>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject(FIELDS[6], highlight != null ? highlight.marshaller() : null);
          writer.writeObject(FIELDS[7], address != null ? address.marshaller() : null);
          writer.writeObject(FIELDS[8], parameter != null ? parameter.marshaller() : null);
          writer.writeObject(FIELDS[9], preparationTime != null ? preparationTime.marshaller() : null);
          // The fragment is written into the same writer and not as a nested object, so its fields
          // join the company's own fields at one level, as they arrived.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    public
    String displayName() {
      return this.displayName;
    }

    public
    Integer numericalId() {
      return this.numericalId;
    }

    public
    ConnectionState onlineStatus() {
      return this.onlineStatus;
    }

    public
    Brand brand() {
      return this.brand;
    }

    public
    List<CompanyImage> images() {
      return this.images;
    }

    public
    Highlight highlight() {
      return this.highlight;
    }

    public
    CompanyAddress address() {
      return this.address;
    }

    public
    Parameter parameter() {
      return this.parameter;
    }

    public
    PreparationTime preparationTime() {
      return this.preparationTime;
    }

    public
    Fragments fragments() {
      return this.fragments;
    }

    /**
     * fragments is compared directly because the constructor rules out null. Every other field
     * uses the null-safe form.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompanyNode) {
        CompanyNode that = (CompanyNode) o;
        return this.typename.equals(that.typename)
         && (this.displayName == null ? that.displayName == null : this.displayName.equals(that.displayName))
         && (this.numericalId == null ? that.numericalId == null : this.numericalId.equals(that.numericalId))
         && (this.onlineStatus == null ? that.onlineStatus == null : this.onlineStatus.equals(that.onlineStatus))
         && (this.brand == null ? that.brand == null : this.brand.equals(that.brand))
         && (this.images == null ? that.images == null : this.images.equals(that.images))
         && (this.highlight == null ? that.highlight == null : this.highlight.equals(that.highlight))
         && (this.address == null ? that.address == null : this.address.equals(that.address))
         && (this.parameter == null ? that.parameter == null : this.parameter.equals(that.parameter))
         && (this.preparationTime == null ? that.preparationTime == null : this.preparationTime.equals(that.preparationTime))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Folds eleven values, ending with fragments. Any change in the opening-time fragment
     * therefore changes the company's hash, and in turn the hash of its edge, its Companies and
     * its aggregator node.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : this.displayName.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : this.numericalId.hashCode();
        h *= 1000003;
        h ^= (onlineStatus == null) ? 0 : this.onlineStatus.hashCode();
        h *= 1000003;
        h ^= (brand == null) ? 0 : this.brand.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : this.images.hashCode();
        h *= 1000003;
        h ^= (highlight == null) ? 0 : this.highlight.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= (parameter == null) ? 0 : this.parameter.hashCode();
        h *= 1000003;
        h ^= (preparationTime == null) ? 0 : this.preparationTime.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Node1{"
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
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CompanyNode> {
      /**
       * Seven mapper fields spread over two lines, one for each nested object, the image list and
       * the fragment holder. All of them are created with this mapper and reused for every company
       * it reads.
       */
      public final Brand.Mapper brandFieldMapper = new Brand.Mapper();      public final CompanyImage.Mapper companyImageFieldMapper = new CompanyImage.Mapper();      public final Highlight.Mapper highlightFieldMapper = new Highlight.Mapper();      public final CompanyAddress.Mapper companyAddressFieldMapper = new CompanyAddress.Mapper();      public final
      Parameter.Mapper parameterFieldMapper = new Parameter.Mapper();      public final PreparationTime.Mapper preparationTimeFieldMapper = new PreparationTime.Mapper();      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
      @Override
      public CompanyNode map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads each value into a local first, in FIELDS order, and builds the node only at the
        // end, so every field is read before the constructor checks run.
        String typename = reader.readString(FIELDS[0]);
        String displayName = reader.readString(FIELDS[1]);
        Integer numericalId = reader.readInt(FIELDS[2]);
        String onlineStatusRaw = reader.readString(FIELDS[3]);
        // A missing status stays null. A present string goes through ConnectionState.safeValueOf,
        // and the stored field holds that call's result.
        ConnectionState onlineStatus = onlineStatusRaw != null ? ConnectionState.safeValueOf(onlineStatusRaw) : null;
        Brand brand = reader.readObject(FIELDS[4], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Brand>() {
          @Override
          public Brand read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return brandFieldMapper.map(reader);
          }
        });
        List<CompanyImage> images = reader.readList(FIELDS[5], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<CompanyImage>() {
          @Override
          public CompanyImage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CompanyImage>() {
              @Override
              public CompanyImage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return companyImageFieldMapper.map(reader);
              }
            });
          }
        });
        Highlight highlight = reader.readObject(FIELDS[6], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Highlight>() {
          @Override
          public Highlight read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return highlightFieldMapper.map(reader);
          }
        });
        CompanyAddress address = reader.readObject(FIELDS[7], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CompanyAddress>() {
          @Override
          public CompanyAddress read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return companyAddressFieldMapper.map(reader);
          }
        });
        Parameter parameter = reader.readObject(FIELDS[8], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<Parameter>() {
          @Override
          public Parameter read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return parameterFieldMapper.map(reader);
          }
        });
        PreparationTime preparationTime = reader.readObject(FIELDS[9], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PreparationTime>() {
          @Override
          public PreparationTime read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return preparationTimeFieldMapper.map(reader);
          }
        });
        // Reads the fragment from the same reader after the plain fields, so the fragment's fields
        // come from this company's JSON object.
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CompanyNode(typename, displayName, numericalId, onlineStatus, brand, images, highlight,
            address, parameter, preparationTime, fragments);
      }
    }

    /**
     * Groups the fragment data of a company node. Its only member is the TimeRuleFragment, which
     * must be non-null.
     */
    public static class Fragments {
      public final TimeRuleFragment timeRuleFragment;

      public transient volatile String toStringVar;

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeMemoized;

      public Fragments(TimeRuleFragment timeRuleFragment) {
        com.apollographql.apollo.api.internal.Utils.checkNotNull(timeRuleFragment, "timeRuleFragment == null");
        this.timeRuleFragment = timeRuleFragment;
      }

      public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
        return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
          @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields into the enclosing
            // company object.
            writer.writeFragment(timeRuleFragment.marshaller());
          }
        };
      }

      public
      TimeRuleFragment timeRuleFragment() {
        return this.timeRuleFragment;
      }

      @Override public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.timeRuleFragment.equals(that.timeRuleFragment);
        }
        return false;
      }

      @Override public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= timeRuleFragment.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      @Override public String toString() {
        if (toStringVar == null) {
          toStringVar = "Fragments{"
            + "timeRuleFragment=" + timeRuleFragment
            + "}";
        }
        return toStringVar;
      }

      public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Fragments> {
        /**
         * This descriptor is keyed on __typename and carries an empty condition list, so no type
         * condition limits when the fragment is read.
         */
        public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
          com.apollographql.apollo.api.ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final TimeRuleFragment.Mapper timeRuleFragmentFieldMapper = new TimeRuleFragment.Mapper();

        @Override
        public Fragments map(com.apollographql.apollo.api.internal.ResponseReader reader) {
          // readFragment hands the reader to the TimeRuleFragment mapper. The constructor rejects
          // a null result, so a company whose fragment does not map makes the whole company read
          // fail.
          TimeRuleFragment timeRuleFragment = reader.readFragment(FIELDS[0], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<TimeRuleFragment>() {
            @Override
            public TimeRuleFragment read(com.apollographql.apollo.api.internal.ResponseReader reader) {
              return timeRuleFragmentFieldMapper.map(reader);
            }
          });
          return new Fragments(timeRuleFragment);
        }
      }
    }
  }

  /**
   * Preparation time of a company: three optional integers and an optional status. Nothing here
   * checks that minTime is at most maxTime or that the values are non-negative.
   */
  public static class PreparationTime {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("minTime", "minTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("maxTime", "maxTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("additionalTime", "additionalTime", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("status", "status", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Integer minTime;

    public final Integer maxTime;

    public final Integer additionalTime;

    /**
     * Read as a string and converted through PreparationStatus.safeValueOf, then written back as
     * its raw value by the marshaller.
     */
    public final PreparationStatus status;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public PreparationTime(String typename, Integer minTime,
        Integer maxTime,
        Integer additionalTime,
        PreparationStatus status) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.minTime = minTime;
      this.maxTime = maxTime;
      this.additionalTime = additionalTime;
      this.status = status;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeInt(FIELDS[1], minTime);
          writer.writeInt(FIELDS[2], maxTime);
          writer.writeInt(FIELDS[3], additionalTime);
          writer.writeString(FIELDS[4], status != null ? status.rawValue() : null);
        }
      };
    }

    public
    Integer minTime() {
      return this.minTime;
    }

    public
    Integer maxTime() {
      return this.maxTime;
    }

    public
    Integer additionalTime() {
      return this.additionalTime;
    }

    public
    PreparationStatus status() {
      return this.status;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PreparationTime) {
        PreparationTime that = (PreparationTime) o;
        return this.typename.equals(that.typename)
         && (this.minTime == null ? that.minTime == null : this.minTime.equals(that.minTime))
         && (this.maxTime == null ? that.maxTime == null : this.maxTime.equals(that.maxTime))
         && (this.additionalTime == null ? that.additionalTime == null : this.additionalTime.equals(that.additionalTime))
         && (this.status == null ? that.status == null : this.status.equals(that.status));
      }
      return false;
    }

    /**
     * Folds five values, with 0 for each missing one. A record where only minTime is 5 and one
     * where only maxTime is 5 land in different positions of the fold and hash differently.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (minTime == null) ? 0 : this.minTime.hashCode();
        h *= 1000003;
        h ^= (maxTime == null) ? 0 : this.maxTime.hashCode();
        h *= 1000003;
        h ^= (additionalTime == null) ? 0 : this.additionalTime.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "PreparationTime{"
          + "__typename=" + typename + ", "
          + "minTime=" + minTime + ", "
          + "maxTime=" + maxTime + ", "
          + "additionalTime=" + additionalTime + ", "
          + "status=" + status
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PreparationTime> {
      @Override
      public PreparationTime map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        String typename = reader.readString(FIELDS[0]);
        Integer minTime = reader.readInt(FIELDS[1]);
        Integer maxTime = reader.readInt(FIELDS[2]);
        Integer additionalTime = reader.readInt(FIELDS[3]);
        // A missing status stays null and is never passed to safeValueOf; only a present string is
        // converted.
        String statusRaw = reader.readString(FIELDS[4]);
        return new PreparationTime(typename, minTime, maxTime, additionalTime,
            statusRaw != null ? PreparationStatus.safeValueOf(statusRaw) : null);
      }
    }
  }

  /**
   * The brand of a company, with its own image list. The list holds BrandImage values, which never
   * compare equal to the company's CompanyImage values.
   */
  public static class Brand {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forInt("numericalId", "numericalId", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("images", "images", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final Integer numericalId;

    public final List<BrandImage> images;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Brand(String typename, String name,
        Integer numericalId,
        List<BrandImage> images) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
      this.numericalId = numericalId;
      this.images = images;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeInt(FIELDS[2], numericalId);
          // Each brand image is written in list order through its own marshaller, and the loop
          // needs non-null elements.
          writer.writeList(FIELDS[3], images, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {

            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (BrandImage item : (List<BrandImage>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public
    String name() {
      return this.name;
    }

    public
    Integer numericalId() {
      return this.numericalId;
    }

    public
    List<BrandImage> images() {
      return this.images;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Brand) {
        Brand that = (Brand) o;
        return this.typename.equals(that.typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.numericalId == null ? that.numericalId == null : this.numericalId.equals(that.numericalId))
         && (this.images == null ? that.images == null : this.images.equals(that.images));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (numericalId == null) ? 0 : this.numericalId.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : this.images.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Brand{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "numericalId=" + numericalId + ", "
          + "images=" + images
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Brand> {
      public final BrandImage.Mapper brandImageFieldMapper = new BrandImage.Mapper();
      @Override
      public Brand map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads typename, name, id and the image list in FIELDS order. Each list element is mapped
        // by the one shared BrandImage mapper.
        return new Brand(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readInt(FIELDS[2]),
        reader.readList(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BrandImage>() {
          @Override
          public BrandImage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BrandImage>() {
              @Override
              public BrandImage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return brandImageFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * Three optional text labels for a company. Each is independent, so any mix of null and non-null
   * labels is accepted.
   */
  public static class Highlight {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("topLabel", "topLabel", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("centerLabel", "centerLabel", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("bottomLabel", "bottomLabel", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String topLabel;

    public final String centerLabel;

    public final String bottomLabel;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Highlight(String typename, String topLabel,
        String centerLabel,
        String bottomLabel) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.topLabel = topLabel;
      this.centerLabel = centerLabel;
      this.bottomLabel = bottomLabel;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], topLabel);
          writer.writeString(FIELDS[2], centerLabel);
          writer.writeString(FIELDS[3], bottomLabel);
        }
      };
    }

    public
    String topLabel() {
      return this.topLabel;
    }

    public
    String centerLabel() {
      return this.centerLabel;
    }

    public
    String bottomLabel() {
      return this.bottomLabel;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Highlight) {
        Highlight that = (Highlight) o;
        // Each label is compared null-safely, so a missing label matches only another missing
        // label, never an empty string.
        return this.typename.equals(that.typename)
         && (this.topLabel == null ? that.topLabel == null : this.topLabel.equals(that.topLabel))
         && (this.centerLabel == null ? that.centerLabel == null : this.centerLabel.equals(that.centerLabel))
         && (this.bottomLabel == null ? that.bottomLabel == null : this.bottomLabel.equals(that.bottomLabel));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (topLabel == null) ? 0 : this.topLabel.hashCode();
        h *= 1000003;
        h ^= (centerLabel == null) ? 0 : this.centerLabel.hashCode();
        h *= 1000003;
        h ^= (bottomLabel == null) ? 0 : this.bottomLabel.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Highlight{"
          + "__typename=" + typename + ", "
          + "topLabel=" + topLabel + ", "
          + "centerLabel=" + centerLabel + ", "
          + "bottomLabel=" + bottomLabel
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Highlight> {
      @Override
      public Highlight map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new Highlight(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]),
        reader.readString(FIELDS[3]));
      }
    }
  }

  /**
   * A card brand inside a payment parameter, with optional name and code strings that are stored
   * exactly as read.
   */
  public static class CardBrand {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String name;

    public final String code;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public CardBrand(String typename, String name,
        String code) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.name = name;
      this.code = code;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], name);
          writer.writeString(FIELDS[2], code);
        }
      };
    }

    public
    String name() {
      return this.name;
    }

    public
    String code() {
      return this.code;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CardBrand) {
        CardBrand that = (CardBrand) o;
        return this.typename.equals(that.typename)
         && (this.name == null ? that.name == null : this.name.equals(that.name))
         && (this.code == null ? that.code == null : this.code.equals(that.code));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : this.code.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "CardBrand{"
          + "__typename=" + typename + ", "
          + "name=" + name + ", "
          + "code=" + code
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CardBrand> {
      @Override
      public CardBrand map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new CardBrand(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * Company settings. mobileHome and mobileModules are JSONSTRING custom scalars, held as Object
   * because their Java type depends on the scalar adapters passed to parse. paymentParameter is an
   * optional list of nested objects.
   */
  public static class Parameter {
    /**
     * Entries 1 and 2 are built with forCustomType, and the marshaller and Mapper cast them to
     * CustomTypeField. Moving a plain field into either position would make those casts throw
     * ClassCastException.
     */
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forCustomType("mobileHome", "mobileHome", null, true, CustomType.JSONSTRING, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forCustomType("mobileModules", "mobileModules", null, true, CustomType.JSONSTRING, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("paymentParameter", "paymentParameter", null, true, Collections.emptyList())
    };

    public final String typename;

    public final Object mobileHome;

    public final Object mobileModules;

    public final
    List<PaymentParameter> paymentParameter;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public Parameter(String typename,
        Object mobileHome,
        Object mobileModules,
        List<PaymentParameter> paymentParameter) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.mobileHome = mobileHome;
      this.mobileModules = mobileModules;
      this.paymentParameter = paymentParameter;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // writeCustom converts each value back through the registered adapters; a null value is
          // passed on as null.
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[1], mobileHome);
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[2], mobileModules);
          writer.writeList(FIELDS[3], paymentParameter, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {

            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (PaymentParameter item : (List<PaymentParameter>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public
    Object mobileHome() {
      return this.mobileHome;
    }

    public
    Object mobileModules() {
      return this.mobileModules;
    }

    public
    List<PaymentParameter> paymentParameter() {
      return this.paymentParameter;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Parameter) {
        Parameter that = (Parameter) o;
        // The custom values are compared with their own equals, so the result depends on the Java
        // type the adapters produced for them.
        return this.typename.equals(that.typename)
         && (this.mobileHome == null ? that.mobileHome == null : this.mobileHome.equals(that.mobileHome))
         && (this.mobileModules == null ? that.mobileModules == null : this.mobileModules.equals(that.mobileModules))
         && (this.paymentParameter == null ? that.paymentParameter == null : this.paymentParameter.equals(that.paymentParameter));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (mobileHome == null) ? 0 : this.mobileHome.hashCode();
        h *= 1000003;
        h ^= (mobileModules == null) ? 0 : this.mobileModules.hashCode();
        h *= 1000003;
        h ^= (paymentParameter == null) ? 0 : this.paymentParameter.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Parameter{"
          + "__typename=" + typename + ", "
          + "mobileHome=" + mobileHome + ", "
          + "mobileModules=" + mobileModules + ", "
          + "paymentParameter=" + paymentParameter
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<Parameter> {
      public final
      PaymentParameter.Mapper paymentParameterFieldMapper = new PaymentParameter.Mapper();
      @Override
      public Parameter map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // readCustomType uses the adapters given to parse. With ScalarTypeAdapters.DEFAULT, the
        // values come back in the default form for that scalar.
        return new Parameter(reader.readString(FIELDS[0]),
        reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[1]),
        reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) FIELDS[2]),
        reader.readList(FIELDS[3], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<PaymentParameter>() {
          @Override
          public PaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<PaymentParameter>() {
              @Override
              public PaymentParameter read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return paymentParameterFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * An image of a brand, with optional context and url. It is kept apart from AggregatorImage and
   * CompanyImage so that equality never crosses between them.
   */
  public static class BrandImage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public BrandImage(String typename, String context,
        String url) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.context = context;
      this.url = url;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    public
    String context() {
      return this.context;
    }

    public
    String url() {
      return this.url;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BrandImage) {
        BrandImage that = (BrandImage) o;
        return this.typename.equals(that.typename)
         && (this.context == null ? that.context == null : this.context.equals(that.context))
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : this.context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Image1{"
          + "__typename=" + typename + ", "
          + "context=" + context + ", "
          + "url=" + url
          + "}";
      }
      return toStringVar;
    }

    /**
     * A three-string read, in FIELDS order, with no nested mapper.
     */
    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BrandImage> {
      @Override
      public BrandImage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new BrandImage(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * An image of a company, in the same shape as the other image classes but a separate type. It is
   * used only in CompanyNode's image list.
   */
  public static class CompanyImage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("context", "context", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("url", "url", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public CompanyImage(String typename, String context,
        String url) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.context = context;
      this.url = url;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], context);
          writer.writeString(FIELDS[2], url);
        }
      };
    }

    public
    String context() {
      return this.context;
    }

    public
    String url() {
      return this.url;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CompanyImage) {
        CompanyImage that = (CompanyImage) o;
        return this.typename.equals(that.typename)
         && (this.context == null ? that.context == null : this.context.equals(that.context))
         && (this.url == null ? that.url == null : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * Same three-step fold as the other image classes. Equal fields give equal hashes across these
     * classes, but equals still tells them apart by class.
     */
    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (context == null) ? 0 : this.context.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "Image2{"
          + "__typename=" + typename + ", "
          + "context=" + context + ", "
          + "url=" + url
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<CompanyImage> {
      @Override
      public CompanyImage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new CompanyImage(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * One payment option of a company: an optional card brand object and an optional paymentMethod
   * kept as the raw string, with no enum conversion.
   */
  public static class PaymentParameter {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forObject("cardBrand", "cardBrand", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("paymentMethod", "paymentMethod", null, true, Collections.emptyList())
    };

    public final String typename;

    public final CardBrand cardBrand;

    public final String paymentMethod;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public PaymentParameter(String typename,
        CardBrand cardBrand,
        String paymentMethod) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.cardBrand = cardBrand;
      this.paymentMethod = paymentMethod;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A missing card brand is written as an explicit null object, so the field stays present
          // in the written output.
          writer.writeObject(FIELDS[1], cardBrand != null ? cardBrand.marshaller() : null);
          writer.writeString(FIELDS[2], paymentMethod);
        }
      };
    }

    public
    CardBrand cardBrand() {
      return this.cardBrand;
    }

    public
    String paymentMethod() {
      return this.paymentMethod;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentParameter) {
        PaymentParameter that = (PaymentParameter) o;
        return this.typename.equals(that.typename)
         && (this.cardBrand == null ? that.cardBrand == null : this.cardBrand.equals(that.cardBrand))
         && (this.paymentMethod == null ? that.paymentMethod == null : this.paymentMethod.equals(that.paymentMethod));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (cardBrand == null) ? 0 : this.cardBrand.hashCode();
        h *= 1000003;
        h ^= (paymentMethod == null) ? 0 : this.paymentMethod.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "PaymentParameter{"
          + "__typename=" + typename + ", "
          + "cardBrand=" + cardBrand + ", "
          + "paymentMethod=" + paymentMethod
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<PaymentParameter> {
      /**
       * The card brand mapper is created with this mapper and shared by every payment parameter in
       * a company's list.
       */
      public final CardBrand.Mapper cardBrandFieldMapper = new CardBrand.Mapper();      @Override
      public PaymentParameter map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return new PaymentParameter(reader.readString(FIELDS[0]),
        reader.readObject(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<CardBrand>() {
          @Override
          public CardBrand read(com.apollographql.apollo.api.internal.ResponseReader reader) {
            return cardBrandFieldMapper.map(reader);
          }
        }),
        reader.readString(FIELDS[2]));
      }
    }
  }

  /**
   * The root-level theme returned next to the aggregators, holding an optional list of key and
   * value messages.
   */
  public static class DefaultBrandTheme {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forList("brandThemeMessage", "brandThemeMessage", null, true, Collections.emptyList())
    };

    public final String typename;

    public final List<BrandThemeMessage> brandThemeMessage;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public DefaultBrandTheme(String typename,
        List<BrandThemeMessage> brandThemeMessage) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.brandThemeMessage = brandThemeMessage;
    }

    /**
     * Returns the same list reference as brandThemeMessage() below, so the two accessors are
     * interchangeable and both may return null.
     */
    public List<BrandThemeMessage> brandThemeMessages() {
      return this.brandThemeMessage;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Writes each message through its own marshaller, in list order. Every element must be
          // non-null, because the loop dereferences it.
          writer.writeList(FIELDS[1], brandThemeMessage, new com.apollographql.apollo.api.internal.ResponseWriter.ListWriter() {

            @Override
            public void write(List items, com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter listItemWriter) {
              for (BrandThemeMessage item : (List<BrandThemeMessage>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public
    List<BrandThemeMessage> brandThemeMessage() {
      return this.brandThemeMessage;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DefaultBrandTheme) {
        DefaultBrandTheme that = (DefaultBrandTheme) o;
        return this.typename.equals(that.typename)
         && (this.brandThemeMessage == null ? that.brandThemeMessage == null : this.brandThemeMessage.equals(that.brandThemeMessage));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (brandThemeMessage == null) ? 0 : this.brandThemeMessage.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "DefaultBrandTheme{"
          + "__typename=" + typename + ", "
          + "brandThemeMessage=" + brandThemeMessage
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<DefaultBrandTheme> {
      public final BrandThemeMessage.Mapper brandThemeMessageFieldMapper = new BrandThemeMessage.Mapper();
      @Override
      public DefaultBrandTheme map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Each message is read as an object through the shared BrandThemeMessage mapper, and the
        // list keeps the reply's order.
        return new DefaultBrandTheme(reader.readString(FIELDS[0]),
        reader.readList(FIELDS[1], new com.apollographql.apollo.api.internal.ResponseReader.ListReader<BrandThemeMessage>() {
          @Override
          public BrandThemeMessage read(com.apollographql.apollo.api.internal.ResponseReader.ListItemReader reader) {
            return reader.readObject(new com.apollographql.apollo.api.internal.ResponseReader.ObjectReader<BrandThemeMessage>() {
              @Override
              public BrandThemeMessage read(com.apollographql.apollo.api.internal.ResponseReader reader) {
                return brandThemeMessageFieldMapper.map(reader);
              }
            });
          }
        }));
      }
    }
  }

  /**
   * One key and value pair of the theme. Both parts are optional, and nothing here merges or
   * rejects repeated keys, so duplicates in the list are kept in order.
   */
  public static class BrandThemeMessage {
    public static final com.apollographql.apollo.api.ResponseField[] FIELDS = new com.apollographql.apollo.api.ResponseField[] {
      com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("key", "key", null, true, Collections.emptyList()),
      com.apollographql.apollo.api.ResponseField.forString("value", "value", null, true, Collections.emptyList())
    };

    public final String typename;

    public final String key;

    public final String value;

    public transient volatile String toStringVar;

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeMemoized;

    public BrandThemeMessage(String typename, String key,
        String value) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.key = key;
      this.value = value;
    }

    public com.apollographql.apollo.api.internal.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.internal.ResponseFieldMarshaller() {
        @Override public void marshal(com.apollographql.apollo.api.internal.ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], key);
          writer.writeString(FIELDS[2], value);
        }
      };
    }

    public
    String key() {
      return this.key;
    }

    public
    String value() {
      return this.value;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BrandThemeMessage) {
        BrandThemeMessage that = (BrandThemeMessage) o;
        // key and value are compared null-safely. Two messages with the same key but different
        // values are unequal, and a list holding both keeps both.
        return this.typename.equals(that.typename)
         && (this.key == null ? that.key == null : this.key.equals(that.key))
         && (this.value == null ? that.value == null : this.value.equals(that.value));
      }
      return false;
    }

    @Override public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : this.key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : this.value.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    @Override public String toString() {
      if (toStringVar == null) {
        toStringVar = "BrandThemeMessage{"
          + "__typename=" + typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return toStringVar;
    }

    public static final class Mapper implements com.apollographql.apollo.api.internal.ResponseFieldMapper<BrandThemeMessage> {
      @Override
      public BrandThemeMessage map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        // Reads typename, key and value in FIELDS order; only a missing typename makes the
        // constructor fail.
        return new BrandThemeMessage(reader.readString(FIELDS[0]),
        reader.readString(FIELDS[1]),
        reader.readString(FIELDS[2]));
      }
    }
  }
}
