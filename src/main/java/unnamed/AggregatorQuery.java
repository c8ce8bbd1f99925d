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
 * Holds the document, the variables and the response classes for the AggregatorQuery operation.
 * The instance cannot change after construction: variables is final, and Variables holds only
 * final fields plus a map filled in its constructor.
 */
public final class AggregatorQuery implements j.b.a.g.m_2 {
  /**
   * The document and the FIELDS arrays describe the same selection. Each field listed under an
   * object here has a FIELDS entry with the same response name in the matching class. Every object
   * selects __typename because each constructor requires it. Adding or removing a field means
   * editing both sides, plus the marshaller, Mapper, equals, hashCode and toString of that class.
   */
  public static final String QUERY_DOCUMENT = j.b.a.g.s.k_2.a("query AggregatorQuery($companyGroupId: Int, $aggregatorId: Int!, $latitude: Float!, $longitude: Float!, $maximumDistanceKilometers: Float, $filterBy: AggregatorFilterOption, $first: Int!, $after: String!) {\n"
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

  public static final j.b.a.g.l_2 OPERATION_NAME = new j.b.a.g.l_2() {
    @Override
    public String name() {
      // Must match the operation name that follows "query" in QUERY_DOCUMENT.
      return "AggregatorQuery";
    }
  };

  public final AggregatorQuery.Variables variables;

  /**
   * Optional arguments arrive wrapped. The wrappers themselves and after are routed through r_2.b
   * with "== null" messages, while the primitive arguments cannot be null. A null wrapper is not
   * the same as an unset optional: pass what i_2.a() returns for "not set", as the Builder does.
   */
  public AggregatorQuery(j.b.a.g.i_2<Integer> companyGroupId, int aggregatorId,
      double latitude, double longitude, j.b.a.g.i_2<Double> maximumDistanceKilometers,
      j.b.a.g.i_2<AggregatorFilterOption> filterBy, int first, String after) {
    j.b.a.g.s.r_2.b(companyGroupId, "companyGroupId == null");
    j.b.a.g.s.r_2.b(maximumDistanceKilometers, "maximumDistanceKilometers == null");
    j.b.a.g.s.r_2.b(filterBy, "filterBy == null");
    j.b.a.g.s.r_2.b(after, "after == null");
    variables = new AggregatorQuery.Variables(companyGroupId, aggregatorId, latitude, longitude, maximumDistanceKilometers, filterBy, first, after);
  }

  @Override
  public String d() {
    return QUERY_DOCUMENT;
  }

  @Override
  public String b() {
    return "36c2cbab9965ce0e541c4fa71def0f0b304a65af319659f5feb31a7ad7fb834d";
  }

  @Override
  public j.b.a.g.l_2 name() {
    return OPERATION_NAME;
  }

  /**
   * Returns its argument unchanged; e() routes every result through here.
   */
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Data e(j.b.a.g.k_2.a operationData) {
    // The cast is unchecked, so any k_2.a that is not this query's Data throws ClassCastException.
    // The result always passes through wrapData.
    return wrapData(((Data) operationData));
  }

  @Override
  public j.b.a.g.s.m_2<Data> c() {
    // Each call builds a new Data.Mapper, and with it a new mapper for every nested type.
    return new Data.Mapper();
  }

  @Override
  public Variables f() {
    // Returns the same Variables instance on every call. It is fixed at construction, and all its
    // fields are final.
    return variables;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @Override
  public t.h_2 a(boolean autoPersistQueries, boolean withQueryDocument, j.b.a.g.q_2 scalarTypeAdapters) {
    // Forwards this query and the three arguments to h_2.a unchanged.
    return j.b.a.g.s.h_2.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Builder fields start at the Java defaults (0, 0.0, null), except the three optional wrappers,
   * which start as i_2.a(). build() checks only after, so aggregatorId, latitude, longitude and
   * first are sent as 0 or 0.0 when their setters are never called.
   */
  public static final class Builder {
    public j.b.a.g.i_2<Integer> companyGroupId = j.b.a.g.i_2.a();

    public int aggregatorId;

    public double latitude;

    public double longitude;

    public j.b.a.g.i_2<Double> maximumDistanceKilometers = j.b.a.g.i_2.a();

    public j.b.a.g.i_2<AggregatorFilterOption> filterBy = j.b.a.g.i_2.a();

    public int first;

    public String after;

    /**
     * Any call to this setter, even with null, replaces the i_2.a() default with i_2.b(value).
     * What reaches the variables then follows that wrapper's b flag in Variables. The same holds
     * for maximumDistanceKilometers and filterBy.
     */
    public AggregatorQuery.Builder companyGroupId(Integer companyGroupId) {
      this.companyGroupId = j.b.a.g.i_2.b(companyGroupId);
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

    public AggregatorQuery.Builder maximumDistanceKilometers(Double maximumDistanceKilometers) {
      this.maximumDistanceKilometers = j.b.a.g.i_2.b(maximumDistanceKilometers);
      return this;
    }

    public AggregatorQuery.Builder filterBy(AggregatorFilterOption filterBy) {
      this.filterBy = j.b.a.g.i_2.b(filterBy);
      return this;
    }

    public AggregatorQuery.Builder first(int first) {
      this.first = first;
      return this;
    }

    public AggregatorQuery.Builder after(String after) {
      this.after = after;
      return this;
    }

    public AggregatorQuery build() {
      // after is the only reference-typed required variable ($after: String!), so it is the one
      // value checked here. The constructor repeats the same check.
      j.b.a.g.s.r_2.b(after, "after == null");
      return new AggregatorQuery(companyGroupId, aggregatorId, latitude, longitude, maximumDistanceKilometers, filterBy, first, after);
    }
  }

  public static final class Variables extends j.b.a.g.k_2.b {
    public final j.b.a.g.i_2<Integer> companyGroupId;

    public final int aggregatorId;

    public final double latitude;

    public final double longitude;

    public final j.b.a.g.i_2<Double> maximumDistanceKilometers;

    public final j.b.a.g.i_2<AggregatorFilterOption> filterBy;

    public final int first;

    public final String after;

    /**
     * A LinkedHashMap keeps insertion order, so c() lists the variables in the order the
     * constructor adds them. That is the same order the writer in b() emits them. The map is
     * filled only in this constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    public Variables(j.b.a.g.i_2<Integer> companyGroupId, int aggregatorId, double latitude,
        double longitude, j.b.a.g.i_2<Double> maximumDistanceKilometers,
        j.b.a.g.i_2<AggregatorFilterOption> filterBy, int first, String after) {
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
      // null (the writer below tests filterBy.a for null). A present key with a null value and a
      // missing key are therefore two different states.
      if (companyGroupId.b) {
        this.valueMap.put("companyGroupId", companyGroupId.a);
      }
      // aggregatorId, latitude, longitude, first and after are declared Int!, Float! and String!
      // in QUERY_DOCUMENT. They are always put, even when a Builder never set them and they still
      // hold 0 or 0.0.
      this.valueMap.put("aggregatorId", aggregatorId);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      if (maximumDistanceKilometers.b) {
        this.valueMap.put("maximumDistanceKilometers", maximumDistanceKilometers.a);
      }
      if (filterBy.b) {
        this.valueMap.put("filterBy", filterBy.a);
      }
      this.valueMap.put("first", first);
      this.valueMap.put("after", after);
    }

    @Override
    public Map<String, Object> c() {
      // The caller gets a read-only view of valueMap, so put or remove through it throws
      // UnsupportedOperationException. Reads still see valueMap itself, which is not changed after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public j.b.a.g.s.f b() {
      return new j.b.a.g.s.f() {
        @Override
        public void a(j.b.a.g.s.g writer) {
          // This follows the same presence rule as valueMap: an optional whose b flag is clear is
          // not written at all. The write order here matches the put order in the constructor.
          if (companyGroupId.b) {
            writer.a("companyGroupId", (Integer) companyGroupId.a);
          }
          writer.a("aggregatorId", aggregatorId);
          // The writer method differs by value type: a for the Int variables, b for the Float
          // ones, and c for the String and the enum's raw value. A variable whose type changes in
          // the document needs its call switched here too.
          writer.b("latitude", latitude);
          writer.b("longitude", longitude);
          if (maximumDistanceKilometers.b) {
            writer.b("maximumDistanceKilometers", (Double) maximumDistanceKilometers.a);
          }
          if (filterBy.b) {
            // The enum is sent as its rawValue() string, not its Java constant name. When the flag
            // is set but the value is null, an explicit null is written under "filterBy".
            writer.c("filterBy", filterBy.a != null ? ((AggregatorFilterOption) filterBy.a).rawValue() : null);
          }
          writer.a("first", first);
          writer.c("after", after);
        }
      };
    }
  }

  /**
   * The response root. Both fields are nullable, so a missing aggregator or defaultBrandTheme is
   * kept as null rather than rejected.
   */
  public static class Data implements j.b.a.g.k_2.a {
    public static final j.b.a.g.o_2[] FIELDS;

    static {
      // The aggregator field's argument map has six entries, one per argument in the document's
      // aggregator(...) call. Each value is a two-entry map of kind "Variable" plus a variable
      // name, so every argument refers to a query variable by name rather than holding a literal.
      // Keys and names must match the $ names in QUERY_DOCUMENT exactly. first and after are
      // absent because the document passes them to companies instead.
      j.b.a.g.s.q_2 arguments = new j.b.a.g.s.q_2(6);
      j.b.a.g.s.q_2 variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "companyGroupId");
      arguments.b("companyGroupId", variable.a());
      // A new q_2 is made for every argument. variable.a() is taken after its pair of b calls and
      // stored, and that builder is not written to again.
      variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "aggregatorId");
      arguments.b("aggregatorId", variable.a());
      variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "latitude");
      arguments.b("latitude", variable.a());
      variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "longitude");
      arguments.b("longitude", variable.a());
      variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "maximumDistanceKilometers");
      arguments.b("maximumDistanceKilometers", variable.a());
      variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "filterBy");
      arguments.b("filterBy", variable.a());
      // FIELDS[0] and FIELDS[1] are addressed by index in the Mapper and the marshaller, so their
      // order must not change. defaultBrandTheme takes no arguments, hence null in place of an
      // argument map.
      FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.g("aggregator", "aggregator", arguments.a(), true, Collections.emptyList()), j.b.a.g.o_2.g("defaultBrandTheme", "defaultBrandTheme", null, true, Collections.emptyList())};
    }

    public final AggregatorQuery.Aggregator aggregator;

    public final AggregatorQuery.DefaultBrandTheme defaultBrandTheme;

    /**
     * These three fields cache toString and hashCode. They are transient and volatile, and equals
     * never looks at them. The cache is computed once, so it assumes that no field, including a
     * list passed to the constructor and stored by reference, changes afterwards.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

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

    @Override
    public j.b.a.g.s.n_2 a() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          // A null child is written as null instead of calling its marshaller. The same pattern is
          // used for every nullable nested object in this file.
          writer.c(FIELDS[0], aggregator != null ? aggregator.marshaller() : null);
          writer.c(FIELDS[1], defaultBrandTheme != null ? defaultBrandTheme.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string; either result is equal, so the race only costs
      // work. Nested objects contribute their own cached toString output.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "aggregator=" + aggregator + ", "
            + "defaultBrandTheme=" + defaultBrandTheme
            + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Only another Data can match, and the cached fields take no part in the comparison.
      if (o instanceof Data) {
        Data that = (Data) o;
        // The comparison is null-safe: two null fields count as equal, while null against non-null
        // does not.
        return ((this.aggregator == null) ? (that.aggregator == null) : this.aggregator.equals(that.aggregator))
            && ((this.defaultBrandTheme == null) ? (that.defaultBrandTheme == null) : this.defaultBrandTheme.equals(that.defaultBrandTheme));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCached) {
        int h = 1;
        h *= 1000003;
        h ^= (aggregator == null) ? 0 : aggregator.hashCode();
        h *= 1000003;
        h ^= (defaultBrandTheme == null) ? 0 : defaultBrandTheme.hashCode();
        // cachedHashCode is written before hashCodeCached. Both are volatile, so a thread that
        // sees the flag set also sees the finished hash. Swapping the two lines could let another
        // thread return the default 0. Two threads may both compute the hash; that is harmless
        // because the result is the same.
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Data> {
      public final AggregatorQuery.Aggregator.Mapper aggregatorFieldMapper = new AggregatorQuery.Aggregator.Mapper();

      public final AggregatorQuery.DefaultBrandTheme.Mapper defaultBrandThemeFieldMapper = new AggregatorQuery.DefaultBrandTheme.Mapper();

      @Override
      public AggregatorQuery.Data a(j.b.a.g.s.o_2 responseReader) {
        // Each nested type has one mapper instance held in a field of this Mapper. The callbacks
        // only forward the nested reader to that mapper.
        final AggregatorQuery.Aggregator aggregator = responseReader.e(FIELDS[0], new j.b.a.g.s.o_2.c<AggregatorQuery.Aggregator>() {
          @Override
          public AggregatorQuery.Aggregator a(j.b.a.g.s.o_2 reader) {
            return aggregatorFieldMapper.a(reader);
          }
        });
        final AggregatorQuery.DefaultBrandTheme defaultBrandTheme = responseReader.e(FIELDS[1], new j.b.a.g.s.o_2.c<AggregatorQuery.DefaultBrandTheme>() {
          @Override
          public AggregatorQuery.DefaultBrandTheme a(j.b.a.g.s.o_2 reader) {
            return defaultBrandThemeFieldMapper.a(reader);
          }
        });
        return new AggregatorQuery.Data(aggregator, defaultBrandTheme);
      }
    }
  }

  public static class Aggregator {
    public static final j.b.a.g.o_2[] FIELDS;

    static {
      // first and after belong to the companies field (FIELDS[5]), not to aggregator, matching
      // companies(first: $first, after: $after) in the document. Each uses the same
      // variable-reference shape as the aggregator arguments.
      j.b.a.g.s.q_2 arguments = new j.b.a.g.s.q_2(2);
      j.b.a.g.s.q_2 variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "first");
      arguments.b("first", variable.a());
      variable = new j.b.a.g.s.q_2(2);
      variable.b("kind", "Variable");
      variable.b("variableName", "after");
      arguments.b("after", variable.a());
      // Entry order is the index order used by marshaller() and Mapper: 0 __typename, 1 name, 2
      // numericalId, 3 address, 4 images, 5 companies. Inserting an entry shifts every index after
      // it in both places.
      FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("name", "name", null, true, Collections.emptyList()), j.b.a.g.o_2.e("numericalId", "numericalId", null, true, Collections.emptyList()), j.b.a.g.o_2.g("address", "address", null, true, Collections.emptyList()), j.b.a.g.o_2.f("images", "images", null, true, Collections.emptyList()), j.b.a.g.o_2.g("companies", "companies", arguments.a(), true, Collections.emptyList())};
    }

    public final String typename;

    public final String name;

    public final Integer numericalId;

    public final AggregatorQuery.Address address;

    public final List<AggregatorQuery.Image> images;

    public final AggregatorQuery.Companies companies;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Aggregator(String typename, String name,
        Integer numericalId, AggregatorQuery.Address address,
        List<AggregatorQuery.Image> images,
        AggregatorQuery.Companies companies) {
      // typename is routed through r_2.b and its return value is stored; all the other fields may
      // be null. equals and hashCode dereference typename without a test.
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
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

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], name);
          writer.a(FIELDS[2], numericalId);
          writer.c(FIELDS[3], address != null ? address.marshaller() : null);
          // The list goes to writer.h together with a callback that writes each element through
          // that element's own marshaller.
          writer.h(FIELDS[4], images, new j.b.a.g.s.p_2.b() {
            @Override
            public void a(List items, j.b.a.g.s.p_2.a listItemWriter) {
                // The callback receives a raw List, hence the unchecked cast. It holds only as
                // long as images contains Image instances.
                for (Image image : (List<AggregatorQuery.Image>)items) {
                    listItemWriter.a(image.marshaller());
                }
            }
          });
          writer.c(FIELDS[5], companies != null ? companies.marshaller() : null);
        }
      };
    }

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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Aggregator> {
      public final AggregatorQuery.Address.Mapper addressFieldMapper = new AggregatorQuery.Address.Mapper();

      public final AggregatorQuery.Image.Mapper imageFieldMapper = new AggregatorQuery.Image.Mapper();

      public final AggregatorQuery.Companies.Mapper companiesFieldMapper = new AggregatorQuery.Companies.Mapper();

      @Override
      public AggregatorQuery.Aggregator a(j.b.a.g.s.o_2 responseReader) {
        // Reader methods pair with the factory of each FIELDS entry: h for entries made by o_2.h,
        // c for o_2.e Integers, g for o_2.c Doubles, e for o_2.g objects and a for o_2.f lists.
        // Fields are read in FIELDS order, the same order the marshaller writes them.
        final String __typename = responseReader.h(FIELDS[0]);
        final String name = responseReader.h(FIELDS[1]);
        final Integer numericalId = responseReader.c(FIELDS[2]);
        final AggregatorQuery.Address address = responseReader.e(FIELDS[3], new j.b.a.g.s.o_2.c<AggregatorQuery.Address>() {
          @Override
          public AggregatorQuery.Address a(j.b.a.g.s.o_2 reader) {
            return addressFieldMapper.a(reader);
          }
        });
        // List elements are read one at a time through listItemReader.a. Each element is mapped by
        // the shared imageFieldMapper.
        final List<AggregatorQuery.Image> images = responseReader.a(FIELDS[4], new j.b.a.g.s.o_2.b<Image>() {
          @Override
          public Image a(j.b.a.g.s.o_2.a listItemReader) {
            return listItemReader.a(new j.b.a.g.s.o_2.c<AggregatorQuery.Image>() {
              @Override
              public AggregatorQuery.Image a(j.b.a.g.s.o_2 reader) {
                return imageFieldMapper.a(reader);
              }
            });
          }
        });
        final AggregatorQuery.Companies companies = responseReader.e(FIELDS[5], new j.b.a.g.s.o_2.c<Companies>() {
          @Override
          public Companies a(j.b.a.g.s.o_2 reader) {
            return companiesFieldMapper.a(reader);
          }
        });
        return new AggregatorQuery.Aggregator(__typename, name, numericalId, address, images, companies);
      }
    }
  }

  /**
   * Has the same shape as Address, but is used for the company address under Node, while Address
   * is the aggregator's own address. equals tests instanceof against its own class, so an Address1
   * never equals an Address holding the same values.
   */
  public static class Address1 {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.c("geoLat", "geoLat", null, true, Collections.emptyList()), j.b.a.g.o_2.c("geoLon", "geoLon", null, true, Collections.emptyList())};

    public final String typename;

    public final Double geoLat;

    public final Double geoLon;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Address1(String typename, Double geoLat, Double geoLon) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.geoLat = geoLat;
      this.geoLon = geoLon;
    }

    public Double geoLat() {
      return geoLat;
    }

    public Double geoLon() {
      return geoLon;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.g(FIELDS[1], geoLat);
          writer.g(FIELDS[2], geoLon);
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Address1> {
      @Override
      public AggregatorQuery.Address1 a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final Double geoLat = responseReader.g(FIELDS[1]);
        final Double geoLon = responseReader.g(FIELDS[2]);
        return new AggregatorQuery.Address1(__typename, geoLat, geoLon);
      }
    }
  }

  /**
   * Image, Image1 and Image2 share the same three fields. Image is used for aggregator images,
   * Image1 for brand images and Image2 for company images. Since each equals tests its own class,
   * the three never compare equal to each other.
   */
  public static class Image {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("context", "context", null, true, Collections.emptyList()), j.b.a.g.o_2.h("url", "url", null, true, Collections.emptyList())};

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Image(String typename, String context, String url) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return context;
    }

    public String url() {
      return url;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], context);
          writer.e(FIELDS[2], url);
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Image> {
      @Override
      public AggregatorQuery.Image a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String context = responseReader.h(FIELDS[1]);
        final String url = responseReader.h(FIELDS[2]);
        return new AggregatorQuery.Image(__typename, context, url);
      }
    }
  }

  public static class Companies {
    /**
     * pageInfo and edges are built with false in the fourth argument, like __typename, whereas
     * every field that may be null uses true. The constructor also routes both through r_2.b, and
     * equals and hashCode use them without null tests.
     */
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.g("pageInfo", "pageInfo", null, false, Collections.emptyList()), j.b.a.g.o_2.f("edges", "edges", null, false, Collections.emptyList())};

    public final String typename;

    public final AggregatorQuery.PageInfo pageInfo;

    public final List<AggregatorQuery.Edge> edges;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Companies(String typename, AggregatorQuery.PageInfo pageInfo, List<AggregatorQuery.Edge> edges) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.pageInfo = j.b.a.g.s.r_2.b(pageInfo, "pageInfo == null");
      this.edges = j.b.a.g.s.r_2.b(edges, "edges == null");
    }

    public AggregatorQuery.PageInfo pageInfo() {
      return pageInfo;
    }

    public List<Edge> edges() {
      return edges;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          // pageInfo is written without a null test, unlike the nested objects elsewhere, because
          // the constructor requires it. PageInfo's marshaller method is named
          // getPageInfoMarshaller, unlike the marshaller() of the other types.
          writer.c(FIELDS[1], pageInfo.getPageInfoMarshaller());
          writer.h(FIELDS[2], edges, new j.b.a.g.s.p_2.b() {
            @Override
            public void a(List items, j.b.a.g.s.p_2.a listItemWriter) {
                for (Edge edge : (List<AggregatorQuery.Edge>)items) {
                    listItemWriter.a(edge.marshaller());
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
        // There are no null guards here, since typename, pageInfo and edges are all required by
        // the constructor.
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
        h ^= pageInfo.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Companies> {
      public final AggregatorQuery.PageInfo.Mapper pageInfoFieldMapper = new AggregatorQuery.PageInfo.Mapper();

      public final AggregatorQuery.Edge.Mapper edgeFieldMapper = new AggregatorQuery.Edge.Mapper();

      @Override
      public AggregatorQuery.Companies a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final AggregatorQuery.PageInfo pageInfo = responseReader.e(FIELDS[1], new j.b.a.g.s.o_2.c<PageInfo>() {
          @Override
          public PageInfo a(j.b.a.g.s.o_2 reader) {
            return pageInfoFieldMapper.a(reader);
          }
        });
        final List<AggregatorQuery.Edge> edges = responseReader.a(FIELDS[2], new j.b.a.g.s.o_2.b<Edge>() {
          @Override
          public Edge a(j.b.a.g.s.o_2.a listItemReader) {
            return listItemReader.a(new j.b.a.g.s.o_2.c<AggregatorQuery.Edge>() {
              @Override
              public AggregatorQuery.Edge a(j.b.a.g.s.o_2 reader) {
                return edgeFieldMapper.a(reader);
              }
            });
          }
        });
        return new AggregatorQuery.Companies(__typename, pageInfo, edges);
      }
    }
  }

  public static class PageInfo {
    /**
     * hasNextPage is declared with false and read as a primitive boolean, while endCursor is
     * nullable. The document declares after as String!, and build() checks it, so a null endCursor
     * cannot be handed back as after unchanged.
     */
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.a("hasNextPage", "hasNextPage", null, false, Collections.emptyList()), j.b.a.g.o_2.h("endCursor", "endCursor", null, true, Collections.emptyList())};

    public final String typename;

    public final boolean hasNextPage;

    public final String endCursor;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public PageInfo(String typename, boolean hasNextPage, String endCursor) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.hasNextPage = hasNextPage;
      this.endCursor = endCursor;
    }

    public boolean hasNextPage() {
      return hasNextPage;
    }

    public String endCursor() {
      return endCursor;
    }

    public j.b.a.g.s.n_2 getPageInfoMarshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.d(FIELDS[1], hasNextPage);
          writer.e(FIELDS[2], endCursor);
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
        // Boolean.hashCode() is 1231 for true and 1237 for false, so the hasNextPage flag always
        // changes the hash.
        h ^= Boolean.valueOf(hasNextPage).hashCode();
        h *= 1000003;
        h ^= (endCursor == null) ? 0 : endCursor.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.PageInfo> {
      @Override
      public AggregatorQuery.PageInfo a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        // f yields a primitive boolean, so there is no null case for hasNextPage.
        final boolean hasNextPage = responseReader.f(FIELDS[1]);
        final String endCursor = responseReader.h(FIELDS[2]);
        return new AggregatorQuery.PageInfo(__typename, hasNextPage, endCursor);
      }
    }
  }

  public static class Edge {
    /**
     * node is nullable. An edge with a null node is kept, and the marshaller writes null for it.
     */
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.g("node", "node", null, true, Collections.emptyList())};

    public final String typename;

    public final AggregatorQuery.Node node;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Edge(String typename, AggregatorQuery.Node node) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.node = node;
    }

    public AggregatorQuery.Node node() {
      return node;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], node != null ? node.marshaller() : null);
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Edge> {
      public final AggregatorQuery.Node.Mapper nodeFieldMapper = new AggregatorQuery.Node.Mapper();

      @Override
      public AggregatorQuery.Edge a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final AggregatorQuery.Node node = responseReader.e(FIELDS[1], new j.b.a.g.s.o_2.c<Node>() {
          @Override
          public Node a(j.b.a.g.s.o_2 reader) {
            return nodeFieldMapper.a(reader);
          }
        });
        return new AggregatorQuery.Edge(__typename, node);
      }
    }
  }

  public static class Node {
    /**
     * Indices 0 to 9 match typename through preparationTime in the order of the constructor
     * parameters. The marshaller and Mapper address them by those positions, so they must stay in
     * order.
     */
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("displayName", "displayName", null, true, Collections.emptyList()), j.b.a.g.o_2.e("numericalId", "numericalId", null, true, Collections.emptyList()), j.b.a.g.o_2.h("onlineStatus", "onlineStatus", null, true, Collections.emptyList()), j.b.a.g.o_2.g("brand", "brand", null, true, Collections.emptyList()), j.b.a.g.o_2.f("images", "images", null, true, Collections.emptyList()), j.b.a.g.o_2.g("highlight", "highlight", null, true, Collections.emptyList()), j.b.a.g.o_2.g("address", "address", null, true, Collections.emptyList()), j.b.a.g.o_2.g("parameter", "parameter", null, true, Collections.emptyList()), j.b.a.g.o_2.g("preparationTime", "preparationTime", null, true, Collections.emptyList()), j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList())};

    public final String typename;

    public final String displayName;

    public final Integer numericalId;

    public final OnlineStatus onlineStatus;

    public final AggregatorQuery.Brand brand;

    public final List<AggregatorQuery.Image2> images;

    public final AggregatorQuery.Highlight highlight;

    public final AggregatorQuery.Address1 address;

    public final AggregatorQuery.Parameter parameter;

    public final AggregatorQuery.PreparationTime preparationTime;

    public final AggregatorQuery.Node.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    /**
     * Apart from typename and fragments, every parameter may be null. The constructor stores list
     * references as given.
     */
    public Node(String typename, String displayName,
        Integer numericalId, OnlineStatus onlineStatus,
        AggregatorQuery.Brand brand, List<AggregatorQuery.Image2> images,
        AggregatorQuery.Highlight highlight, AggregatorQuery.Address1 address,
        AggregatorQuery.Parameter parameter,
        AggregatorQuery.PreparationTime preparationTime,
        AggregatorQuery.Node.Fragments fragments) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.displayName = displayName;
      this.numericalId = numericalId;
      this.onlineStatus = onlineStatus;
      this.brand = brand;
      this.images = images;
      this.highlight = highlight;
      this.address = address;
      this.parameter = parameter;
      this.preparationTime = preparationTime;
      // fragments is routed through r_2.b just like typename. The marshaller, equals and hashCode
      // all dereference it without a null test, so a Node must always be built with a Fragments
      // instance, even when the node has no other data.
      this.fragments = j.b.a.g.s.r_2.b(fragments, "fragments == null");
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

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], displayName);
          writer.a(FIELDS[2], numericalId);
          // The enum is written as rawValue(), the same string form the Mapper passes to
          // safeValueOf when reading.
          writer.e(FIELDS[3], onlineStatus != null ? onlineStatus.rawValue() : null);
          writer.c(FIELDS[4], brand != null ? brand.marshaller() : null);
          writer.h(FIELDS[5], images, new j.b.a.g.s.p_2.b() {
            @Override
            public void a(List items, j.b.a.g.s.p_2.a listItemWriter) {
                for (AggregatorQuery.Image2 image : (List<AggregatorQuery.Image2>)items) {
                    listItemWriter.a(image.marshaller());
                }
            }
          });
          writer.c(FIELDS[6], highlight != null ? highlight.marshaller() : null);
          writer.c(FIELDS[7], address != null ? address.marshaller() : null);
          writer.c(FIELDS[8], parameter != null ? parameter.marshaller() : null);
          writer.c(FIELDS[9], preparationTime != null ? preparationTime.marshaller() : null);
          // The fragment's marshaller is handed the same writer, after FIELDS[0] to FIELDS[9] are
          // written, instead of a nested one. This mirrors the read side, where
          // fragmentsFieldMapper gets the node's own reader rather than one from responseReader.e.
          // The fragment's fields therefore sit beside the node's own fields. Keep both sides in
          // step if the fragment is ever moved.
          fragments.marshaller().a(writer);
        }
      };
    }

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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Node> {
      public final AggregatorQuery.Brand.Mapper brandFieldMapper = new AggregatorQuery.Brand.Mapper();

      public final AggregatorQuery.Image2.Mapper image2FieldMapper = new AggregatorQuery.Image2.Mapper();

      public final AggregatorQuery.Highlight.Mapper highlightFieldMapper = new AggregatorQuery.Highlight.Mapper();

      public final AggregatorQuery.Address1.Mapper address1FieldMapper = new AggregatorQuery.Address1.Mapper();

      public final AggregatorQuery.Parameter.Mapper parameterFieldMapper = new AggregatorQuery.Parameter.Mapper();

      public final AggregatorQuery.PreparationTime.Mapper preparationTimeFieldMapper = new AggregatorQuery.PreparationTime.Mapper();

      public final AggregatorQuery.Node.Fragments.Mapper fragmentsFieldMapper = new AggregatorQuery.Node.Fragments.Mapper();

      @Override
      public AggregatorQuery.Node a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String displayName = responseReader.h(FIELDS[1]);
        final Integer numericalId = responseReader.c(FIELDS[2]);
        final OnlineStatus onlineStatus;
        final String onlineStatusStr = responseReader.h(FIELDS[3]);
        // safeValueOf is only called for a non-null string, so a missing onlineStatus stays null
        // instead of reaching the enum lookup.
        onlineStatus = onlineStatusStr != null ? OnlineStatus.safeValueOf(onlineStatusStr) : null;
        final AggregatorQuery.Brand brand = responseReader.e(FIELDS[4], new j.b.a.g.s.o_2.c<Brand>() {
          @Override
          public Brand a(j.b.a.g.s.o_2 reader) {
            return brandFieldMapper.a(reader);
          }
        });
        // Company images are read as Image2, with the same element-by-element pattern as the
        // aggregator images.
        final List<AggregatorQuery.Image2> images = responseReader.a(FIELDS[5], new j.b.a.g.s.o_2.b<Image2>() {
          @Override
          public Image2 a(j.b.a.g.s.o_2.a listItemReader) {
            return listItemReader.a(new j.b.a.g.s.o_2.c<AggregatorQuery.Image2>() {
              @Override
              public AggregatorQuery.Image2 a(j.b.a.g.s.o_2 reader) {
                return image2FieldMapper.a(reader);
              }
            });
          }
        });
        final AggregatorQuery.Highlight highlight = responseReader.e(FIELDS[6], new j.b.a.g.s.o_2.c<Highlight>() {
          @Override
          public Highlight a(j.b.a.g.s.o_2 reader) {
            return highlightFieldMapper.a(reader);
          }
        });
        final AggregatorQuery.Address1 address = responseReader.e(FIELDS[7], new j.b.a.g.s.o_2.c<AggregatorQuery.Address1>() {
          @Override
          public AggregatorQuery.Address1 a(j.b.a.g.s.o_2 reader) {
            return address1FieldMapper.a(reader);
          }
        });
        final AggregatorQuery.Parameter parameter = responseReader.e(FIELDS[8], new j.b.a.g.s.o_2.c<Parameter>() {
          @Override
          public Parameter a(j.b.a.g.s.o_2 reader) {
            return parameterFieldMapper.a(reader);
          }
        });
        final AggregatorQuery.PreparationTime preparationTime = responseReader.e(FIELDS[9], new j.b.a.g.s.o_2.c<PreparationTime>() {
          @Override
          public PreparationTime a(j.b.a.g.s.o_2 reader) {
            return preparationTimeFieldMapper.a(reader);
          }
        });
        // The fragment's fields are read from the same response object as the node.
        final AggregatorQuery.Node.Fragments fragments = fragmentsFieldMapper.a(responseReader);
        return new AggregatorQuery.Node(__typename, displayName, numericalId, onlineStatus, brand, images, highlight, address, parameter, preparationTime, fragments);
      }
    }

    /**
     * Groups the named fragments spread into the node selection. Here there is only
     * timeRuleFragment, matching "...timeRuleFragment" in QUERY_DOCUMENT. Adding a spread to the
     * document means adding a field here and to the marshaller, equals, hashCode, toString and
     * Mapper of this class.
     */
    public static class Fragments {
      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeCached;

      public final TimeRuleFragment timeRuleFragment;

      public Fragments(TimeRuleFragment timeRuleFragment) {
        this.timeRuleFragment = j.b.a.g.s.r_2.b(timeRuleFragment, "timeRuleFragment == null");
      }

      public j.b.a.g.s.n_2 marshaller() {
        return new j.b.a.g.s.n_2() {
          @Override
          public void a(final j.b.a.g.s.p_2 writer) {
            writer.f(timeRuleFragment.marshaller());
          }
        };
      }

      public TimeRuleFragment timeRuleFragment() {
        return timeRuleFragment;
      }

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
        if (!hashCodeCached) {
          // Worked example: if timeRuleFragment.hashCode() is 5, h becomes 1 * 1000003 = 1000003,
          // then 1000003 ^ 5 = 1000006. In longer chains the products wrap in int arithmetic, for
          // example 1000003 * 1000003 wraps to -721379959. This wrapping is expected and is the
          // same in every class here.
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
        if (cachedToString == null) {
          cachedToString = "Fragments{"
              + "timeRuleFragment=" + timeRuleFragment
              + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Node.Fragments> {
        /**
         * This array belongs to the Mapper, not to Fragments or Node. It holds one entry, built by
         * o_2.d on __typename. It is separate from Node.FIELDS, so changing Node.FIELDS does not
         * move it.
         */
        public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.d("__typename", "__typename", Collections.emptyList())};

        public final TimeRuleFragment.Mapper timeRuleFragmentFieldMapper = new TimeRuleFragment.Mapper();

        @Override
        public AggregatorQuery.Node.Fragments a(j.b.a.g.s.o_2 responseReader) {
          // The fragment goes through responseReader.d with the single o_2.d entry above, not
          // through responseReader.e like the nested objects. The callback forwards the reader it
          // gets straight to TimeRuleFragment.Mapper. Whatever d returns is passed to the
          // Fragments constructor, which routes it through r_2.b with a "timeRuleFragment == null"
          // message.
          final TimeRuleFragment timeRuleFragment = responseReader.d(FIELDS[0], new j.b.a.g.s.o_2.c<TimeRuleFragment>() {
            @Override
            public TimeRuleFragment a(j.b.a.g.s.o_2 reader) {
              return timeRuleFragmentFieldMapper.a(reader);
            }
          });
          return new AggregatorQuery.Node.Fragments(timeRuleFragment);
        }
      }
    }
  }

  /**
   * Brand images are Image1. The list is nullable and is stored without a copy.
   */
  public static class Brand {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("name", "name", null, true, Collections.emptyList()), j.b.a.g.o_2.e("numericalId", "numericalId", null, true, Collections.emptyList()), j.b.a.g.o_2.f("images", "images", null, true, Collections.emptyList())};

    public final String typename;

    public final String name;

    public final Integer numericalId;

    public final List<AggregatorQuery.Image1> images;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Brand(String typename, String name, Integer numericalId,
        List<AggregatorQuery.Image1> images) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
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

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], name);
          writer.a(FIELDS[2], numericalId);
          writer.h(FIELDS[3], images, new j.b.a.g.s.p_2.b() {
            @Override
            public void a(List items, j.b.a.g.s.p_2.a listItemWriter) {
                for (AggregatorQuery.Image1 image : (List<AggregatorQuery.Image1>)items) {
                    listItemWriter.a(image.marshaller());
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
        return this.typename.equals(that.typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
            && ((this.numericalId == null) ? (that.numericalId == null) : this.numericalId.equals(that.numericalId))
            && ((this.images == null) ? (that.images == null) : this.images.equals(that.images));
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Brand> {
      public final AggregatorQuery.Image1.Mapper image1FieldMapper = new AggregatorQuery.Image1.Mapper();

      @Override
      public AggregatorQuery.Brand a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String name = responseReader.h(FIELDS[1]);
        final Integer numericalId = responseReader.c(FIELDS[2]);
        final List<AggregatorQuery.Image1> images = responseReader.a(FIELDS[3], new j.b.a.g.s.o_2.b<Image1>() {
          @Override
          public Image1 a(j.b.a.g.s.o_2.a listItemReader) {
            return listItemReader.a(new j.b.a.g.s.o_2.c<AggregatorQuery.Image1>() {
              @Override
              public AggregatorQuery.Image1 a(j.b.a.g.s.o_2 reader) {
                return image1FieldMapper.a(reader);
              }
            });
          }
        });
        return new AggregatorQuery.Brand(__typename, name, numericalId, images);
      }
    }
  }

  public static class Image1 {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("context", "context", null, true, Collections.emptyList()), j.b.a.g.o_2.h("url", "url", null, true, Collections.emptyList())};

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Image1(String typename, String context, String url) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return context;
    }

    public String url() {
      return url;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], context);
          writer.e(FIELDS[2], url);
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Image1> {
      @Override
      public AggregatorQuery.Image1 a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String context = responseReader.h(FIELDS[1]);
        final String url = responseReader.h(FIELDS[2]);
        return new AggregatorQuery.Image1(__typename, context, url);
      }
    }
  }

  public static class Image2 {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("context", "context", null, true, Collections.emptyList()), j.b.a.g.o_2.h("url", "url", null, true, Collections.emptyList())};

    public final String typename;

    public final String context;

    public final String url;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Image2(String typename, String context, String url) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.context = context;
      this.url = url;
    }

    public String context() {
      return context;
    }

    public String url() {
      return url;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], context);
          writer.e(FIELDS[2], url);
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Image2> {
      @Override
      public AggregatorQuery.Image2 a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String context = responseReader.h(FIELDS[1]);
        final String url = responseReader.h(FIELDS[2]);
        return new AggregatorQuery.Image2(__typename, context, url);
      }
    }
  }

  public static class Highlight {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("topLabel", "topLabel", null, true, Collections.emptyList()), j.b.a.g.o_2.h("centerLabel", "centerLabel", null, true, Collections.emptyList()), j.b.a.g.o_2.h("bottomLabel", "bottomLabel", null, true, Collections.emptyList())};

    public final String typename;

    public final String topLabel;

    public final String centerLabel;

    public final String bottomLabel;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Highlight(String typename, String topLabel,
        String centerLabel, String bottomLabel) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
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

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], topLabel);
          writer.e(FIELDS[2], centerLabel);
          writer.e(FIELDS[3], bottomLabel);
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
        return this.typename.equals(that.typename)
            && ((this.topLabel == null) ? (that.topLabel == null) : this.topLabel.equals(that.topLabel))
            && ((this.centerLabel == null) ? (that.centerLabel == null) : this.centerLabel.equals(that.centerLabel))
            && ((this.bottomLabel == null) ? (that.bottomLabel == null) : this.bottomLabel.equals(that.bottomLabel));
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Highlight> {
      @Override
      public AggregatorQuery.Highlight a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String topLabel = responseReader.h(FIELDS[1]);
        final String centerLabel = responseReader.h(FIELDS[2]);
        final String bottomLabel = responseReader.h(FIELDS[3]);
        return new AggregatorQuery.Highlight(__typename, topLabel, centerLabel, bottomLabel);
      }
    }
  }

  public static class Address {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.c("geoLat", "geoLat", null, true, Collections.emptyList()), j.b.a.g.o_2.c("geoLon", "geoLon", null, true, Collections.emptyList())};

    public final String typename;

    public final Double geoLat;

    public final Double geoLon;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Address(String typename, Double geoLat, Double geoLon) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.geoLat = geoLat;
      this.geoLon = geoLon;
    }

    public Double geoLat() {
      return geoLat;
    }

    public Double geoLon() {
      return geoLon;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.g(FIELDS[1], geoLat);
          writer.g(FIELDS[2], geoLon);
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Address> {
      @Override
      public AggregatorQuery.Address a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final Double geoLat = responseReader.g(FIELDS[1]);
        final Double geoLon = responseReader.g(FIELDS[2]);
        return new AggregatorQuery.Address(__typename, geoLat, geoLon);
      }
    }
  }

  public static class Parameter {
    /**
     * mobileHome and mobileModules are custom scalars of CustomType.JSONSTRING, built with o_2.b
     * rather than o_2.h. They are held as Object, because their Java type is not fixed by this
     * class.
     */
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.b("mobileHome", "mobileHome", null, true, CustomType.JSONSTRING, Collections.emptyList()), j.b.a.g.o_2.b("mobileModules", "mobileModules", null, true, CustomType.JSONSTRING, Collections.emptyList()), j.b.a.g.o_2.f("paymentParameter", "paymentParameter", null, true, Collections.emptyList())};

    public final String typename;

    public final Object mobileHome;

    public final Object mobileModules;

    /**
     * The response field is the singular "paymentParameter", but it holds a list. The Java name is
     * plural, while toString prints the response name.
     */
    public final List<AggregatorQuery.PaymentParameter> paymentParameters;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public Parameter(String typename, Object mobileHome,
        Object mobileModules,
        List<AggregatorQuery.PaymentParameter> paymentParameters) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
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

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          // The cast to o_2.d is repeated in the Mapper. Keep FIELDS[1] and FIELDS[2] built by
          // o_2.b with the custom type, because both the read and the write rely on that cast.
          writer.b((j.b.a.g.o_2.d) FIELDS[1], mobileHome);
          writer.b((j.b.a.g.o_2.d) FIELDS[2], mobileModules);
          writer.h(FIELDS[3], paymentParameters, new j.b.a.g.s.p_2.b() {
            @Override
            public void a(List items, j.b.a.g.s.p_2.a listItemWriter) {
                for (PaymentParameter paymentParameter : (List<AggregatorQuery.PaymentParameter>)items) {
                    listItemWriter.a(paymentParameter.marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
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
        return this.typename.equals(that.typename)
            && ((this.mobileHome == null) ? (that.mobileHome == null) : this.mobileHome.equals(that.mobileHome))
            && ((this.mobileModules == null) ? (that.mobileModules == null) : this.mobileModules.equals(that.mobileModules))
            && ((this.paymentParameters == null) ? (that.paymentParameters == null) : this.paymentParameters.equals(that.paymentParameters));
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
        // The scalar values use their own hashCode and equals, so the runtime type they hold
        // decides equality and hashing here.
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.Parameter> {
      public final AggregatorQuery.PaymentParameter.Mapper paymentParameterFieldMapper = new AggregatorQuery.PaymentParameter.Mapper();

      @Override
      public AggregatorQuery.Parameter a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final Object mobileHome = responseReader.b((j.b.a.g.o_2.d) FIELDS[1]);
        final Object mobileModules = responseReader.b((j.b.a.g.o_2.d) FIELDS[2]);
        final List<AggregatorQuery.PaymentParameter> paymentParameters = responseReader.a(FIELDS[3], new j.b.a.g.s.o_2.b<PaymentParameter>() {
          @Override
          public PaymentParameter a(j.b.a.g.s.o_2.a listItemReader) {
            return listItemReader.a(new j.b.a.g.s.o_2.c<AggregatorQuery.PaymentParameter>() {
              @Override
              public AggregatorQuery.PaymentParameter a(j.b.a.g.s.o_2 reader) {
                return paymentParameterFieldMapper.a(reader);
              }
            });
          }
        });
        return new AggregatorQuery.Parameter(__typename, mobileHome, mobileModules, paymentParameters);
      }
    }
  }

  public static class PaymentParameter {
    /**
     * cardBrand is one nested object, while paymentMethod is read as a plain String.
     */
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.g("cardBrand", "cardBrand", null, true, Collections.emptyList()), j.b.a.g.o_2.h("paymentMethod", "paymentMethod", null, true, Collections.emptyList())};

    public final String typename;

    public final CardBrand cardBrand;

    public final String paymentMethod;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public PaymentParameter(String typename, CardBrand cardBrand,
        String paymentMethod) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.cardBrand = cardBrand;
      this.paymentMethod = paymentMethod;
    }

    public CardBrand cardBrand() {
      return cardBrand;
    }

    public String paymentMethod() {
      return paymentMethod;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.c(FIELDS[1], cardBrand != null ? cardBrand.marshaller() : null);
          writer.e(FIELDS[2], paymentMethod);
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
        return this.typename.equals(that.typename)
            && ((this.cardBrand == null) ? (that.cardBrand == null) : this.cardBrand.equals(that.cardBrand))
            && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod));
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
        h ^= (cardBrand == null) ? 0 : cardBrand.hashCode();
        h *= 1000003;
        h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.PaymentParameter> {
      public final AggregatorQuery.CardBrand.Mapper cardBrandFieldMapper = new AggregatorQuery.CardBrand.Mapper();

      @Override
      public AggregatorQuery.PaymentParameter a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final AggregatorQuery.CardBrand cardBrand = responseReader.e(FIELDS[1], new j.b.a.g.s.o_2.c<CardBrand>() {
          @Override
          public CardBrand a(j.b.a.g.s.o_2 reader) {
            return cardBrandFieldMapper.a(reader);
          }
        });
        final String paymentMethod = responseReader.h(FIELDS[2]);
        return new AggregatorQuery.PaymentParameter(__typename, cardBrand, paymentMethod);
      }
    }
  }

  public static class CardBrand {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("name", "name", null, true, Collections.emptyList()), j.b.a.g.o_2.h("code", "code", null, true, Collections.emptyList())};

    public final String typename;

    public final String name;

    public final String code;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public CardBrand(String typename, String name, String code) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.name = name;
      this.code = code;
    }

    public String name() {
      return name;
    }

    public String code() {
      return code;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], name);
          writer.e(FIELDS[2], code);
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
        return this.typename.equals(that.typename)
            && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
            && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.CardBrand> {
      @Override
      public AggregatorQuery.CardBrand a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String name = responseReader.h(FIELDS[1]);
        final String code = responseReader.h(FIELDS[2]);
        return new AggregatorQuery.CardBrand(__typename, name, code);
      }
    }
  }

  /**
   * The three times are nullable Integers, read with c to match their o_2.e entries. status is
   * stored as a PreparationStatus, not as the raw string.
   */
  public static class PreparationTime {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.e("minTime", "minTime", null, true, Collections.emptyList()), j.b.a.g.o_2.e("maxTime", "maxTime", null, true, Collections.emptyList()), j.b.a.g.o_2.e("additionalTime", "additionalTime", null, true, Collections.emptyList()), j.b.a.g.o_2.h("status", "status", null, true, Collections.emptyList())};

    public final String typename;

    public final Integer minTime;

    public final Integer maxTime;

    public final Integer additionalTime;

    public final PreparationStatus status;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public PreparationTime(String typename, Integer minTime,
        Integer maxTime, Integer additionalTime, PreparationStatus status) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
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

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.a(FIELDS[1], minTime);
          writer.a(FIELDS[2], maxTime);
          writer.a(FIELDS[3], additionalTime);
          // status is written as rawValue(), the form the Mapper converts back through
          // safeValueOf.
          writer.e(FIELDS[4], status != null ? status.rawValue() : null);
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

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.PreparationTime> {
      @Override
      public AggregatorQuery.PreparationTime a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final Integer minTime = responseReader.c(FIELDS[1]);
        final Integer maxTime = responseReader.c(FIELDS[2]);
        final Integer additionalTime = responseReader.c(FIELDS[3]);
        final PreparationStatus status;
        final String statusStr = responseReader.h(FIELDS[4]);
        // As with onlineStatus, safeValueOf only sees a non-null string; a missing status stays
        // null.
        status = statusStr != null ? PreparationStatus.safeValueOf(statusStr) : null;
        return new AggregatorQuery.PreparationTime(__typename, minTime, maxTime, additionalTime, status);
      }
    }
  }

  public static class DefaultBrandTheme {
    /**
     * brandThemeMessage is a nullable list field, built with o_2.f like the other lists. The Java
     * field is plural, while toString prints the response name.
     */
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.f("brandThemeMessage", "brandThemeMessage", null, true, Collections.emptyList())};

    public final String typename;

    public final List<AggregatorQuery.BrandThemeMessage> brandThemeMessages;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public DefaultBrandTheme(String typename,
        List<AggregatorQuery.BrandThemeMessage> brandThemeMessages) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      // The list is stored as given, and the cached hash and string assume it is not changed
      // afterwards.
      this.brandThemeMessages = brandThemeMessages;
    }

    public List<BrandThemeMessage> brandThemeMessages() {
      return brandThemeMessages;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.h(FIELDS[1], brandThemeMessages, new j.b.a.g.s.p_2.b() {
            @Override
            public void a(List items, j.b.a.g.s.p_2.a listItemWriter) {
                for (BrandThemeMessage brandThemeMessage : (List<AggregatorQuery.BrandThemeMessage>)items) {
                    listItemWriter.a(brandThemeMessage.marshaller());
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
        return this.typename.equals(that.typename)
            && ((this.brandThemeMessages == null) ? (that.brandThemeMessages == null) : this.brandThemeMessages.equals(that.brandThemeMessages));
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
        h ^= (brandThemeMessages == null) ? 0 : brandThemeMessages.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.DefaultBrandTheme> {
      public final AggregatorQuery.BrandThemeMessage.Mapper brandThemeMessageFieldMapper = new AggregatorQuery.BrandThemeMessage.Mapper();

      @Override
      public AggregatorQuery.DefaultBrandTheme a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final List<AggregatorQuery.BrandThemeMessage> brandThemeMessages = responseReader.a(FIELDS[1], new j.b.a.g.s.o_2.b<BrandThemeMessage>() {
          @Override
          public BrandThemeMessage a(j.b.a.g.s.o_2.a listItemReader) {
            return listItemReader.a(new j.b.a.g.s.o_2.c<AggregatorQuery.BrandThemeMessage>() {
              @Override
              public AggregatorQuery.BrandThemeMessage a(j.b.a.g.s.o_2 reader) {
                return brandThemeMessageFieldMapper.a(reader);
              }
            });
          }
        });
        return new AggregatorQuery.DefaultBrandTheme(__typename, brandThemeMessages);
      }
    }
  }

  public static class BrandThemeMessage {
    public static final j.b.a.g.o_2[] FIELDS = new j.b.a.g.o_2[]{j.b.a.g.o_2.h("__typename", "__typename", null, false, Collections.emptyList()), j.b.a.g.o_2.h("key", "key", null, true, Collections.emptyList()), j.b.a.g.o_2.h("value", "value", null, true, Collections.emptyList())};

    public final String typename;

    public final String key;

    public final String value;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeCached;

    public BrandThemeMessage(String typename, String key,
        String value) {
      this.typename = j.b.a.g.s.r_2.b(typename, "__typename == null");
      this.key = key;
      this.value = value;
    }

    public String key() {
      return key;
    }

    public String value() {
      return value;
    }

    public j.b.a.g.s.n_2 marshaller() {
      return new j.b.a.g.s.n_2() {
        @Override
        public void a(final j.b.a.g.s.p_2 writer) {
          writer.e(FIELDS[0], typename);
          writer.e(FIELDS[1], key);
          writer.e(FIELDS[2], value);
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
        return this.typename.equals(that.typename)
            && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
            && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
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
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        cachedHashCode = h;
        hashCodeCached = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements j.b.a.g.s.m_2<AggregatorQuery.BrandThemeMessage> {
      @Override
      public AggregatorQuery.BrandThemeMessage a(j.b.a.g.s.o_2 responseReader) {
        final String __typename = responseReader.h(FIELDS[0]);
        final String key = responseReader.h(FIELDS[1]);
        final String value = responseReader.h(FIELDS[2]);
        return new AggregatorQuery.BrandThemeMessage(__typename, key, value);
      }
    }
  }
}
