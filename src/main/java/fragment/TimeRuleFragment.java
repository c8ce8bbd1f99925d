/*
 * Reads and writes the data of a GraphQL fragment with the Apollo runtime. Each nested level is a
 * class with a FIELDS table, public final fields, a Mapper that reads a ResponseReader in FIELDS
 * order, and a marshaller that writes the same fields back in the same order. The top Mapper calls
 * the Data Mapper, which calls those for the weekday and exception rules, down through edges to
 * each node. Every level requires __typename, and its constructor rejects null with a
 * NullPointerException; all other fields may be null and are passed through unchanged.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

/**
 * The timeRuleFragment spread on Company: openingTimes with its weekday rules and exception days.
 * Java names follow what ScheduleMapper reads (data = openingTimes, hours = weekdayTimeRule,
 * exceptionDays = exceptionTimeRule, rule and day = node, dayIndex/from/to = day/timeFrom/timeTo);
 * the response names are those of the fragment document.
 */
public class TimeRuleFragment implements GraphqlFragment {
  /**
   * The arguments are the response name, field name, arguments, whether the field is optional, and
   * conditions. The Mapper and marshaller use these entries by index, so the order here must match
   * both.
   */
  public static final ResponseField[] FIELDS = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forObject("openingTimes", "openingTimes", null, true, Collections.emptyList())
  };

  public final String __typename;

  /**
   * Null when the response has no openingTimes.
   */
  public final Data data;

  public TimeRuleFragment(String __typename, Data data) {
    // __typename is the only field that is checked; a null value fails here during mapping.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.data = data;
  }

  /**
   * Each call returns a new writer that reads this instance's final fields when marshal runs.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(FIELDS[0], __typename);
        // A null data is written as a null object; otherwise Data writes its own fields through
        // its marshaller.
        writer.writeObject(FIELDS[1], data != null ? data.marshaller() : null);
      }
    };
  }

  /**
   * Holds one Data.Mapper that is reused for every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<TimeRuleFragment> {
    final Data.Mapper dataFieldMapper = new Data.Mapper();

    @Override
    public TimeRuleFragment map(ResponseReader reader) {
      final String __typename = reader.readString(FIELDS[0]);
      // The nested reader hands the openingTimes object to the Data mapper.
      final Data data = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Data>() {
        @Override
        public Data read(ResponseReader reader) {
          return dataFieldMapper.map(reader);
        }
      });
      return new TimeRuleFragment(__typename, data);
    }
  }

  /**
   * openingTimes { weekdayTimeRule exceptionTimeRule }
   */
  public static class Data {
    /**
     * Indices 1 and 2 are used for hours and exceptionDays in both the Mapper and the marshaller.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("weekdayTimeRule", "weekdayTimeRule", null, true, Collections.emptyList()),
      ResponseField.forObject("exceptionTimeRule", "exceptionTimeRule", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Read from weekdayTimeRule; null when that object is absent.
     */
    public final Hours hours;

    /**
     * Read from exceptionTimeRule; null when that object is absent.
     */
    public final ExceptionDays exceptionDays;

    public Data(String __typename, Hours hours, ExceptionDays exceptionDays) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hours = hours;
      this.exceptionDays = exceptionDays;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each nested object is written by its own marshaller, or as null when absent.
          writer.writeObject(FIELDS[1], hours != null ? hours.marshaller() : null);
          writer.writeObject(FIELDS[2], exceptionDays != null ? exceptionDays.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Hours.Mapper hoursFieldMapper = new Hours.Mapper();

      final ExceptionDays.Mapper exceptionDaysFieldMapper = new ExceptionDays.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Fields are read in FIELDS order: __typename first, then the two nested objects.
        final String __typename = reader.readString(FIELDS[0]);
        final Hours hours = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Hours>() {
          @Override
          public Hours read(ResponseReader reader) {
            return hoursFieldMapper.map(reader);
          }
        });
        final ExceptionDays exceptionDays = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<ExceptionDays>() {
          @Override
          public ExceptionDays read(ResponseReader reader) {
            return exceptionDaysFieldMapper.map(reader);
          }
        });
        return new Data(__typename, hours, exceptionDays);
      }
    }
  }

  /**
   * weekdayTimeRule { edges { node { day timeFrom timeTo } } }
   */
  public static class Hours {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Edges in response order; the list itself may be null.
     */
    public final List<HourEdge> edges;

    public Hours(String __typename, List<HourEdge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Each edge is written as an object through its own marshaller, keeping the list order.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter<HourEdge>() {
            @Override
            public void write(List<? extends HourEdge> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (HourEdge item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Hours> {
      /**
       * Created once per Hours.Mapper and reused for every edge in the list.
       */
      final HourEdge.Mapper edgeFieldMapper = new HourEdge.Mapper();

      @Override
      public Hours map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Each list item is read as an object and mapped to an HourEdge, so the result has one
        // entry per edge.
        final List<HourEdge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<HourEdge>() {
          @Override
          public HourEdge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<HourEdge>() {
              @Override
              public HourEdge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new Hours(__typename, edges);
      }
    }
  }

  /**
   * One edge of weekdayTimeRule, wrapping a single weekday rule in its node field.
   */
  public static class HourEdge {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * The node; null when the edge has none.
     */
    public final Rule rule;

    public HourEdge(String __typename, Rule rule) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.rule = rule;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], rule != null ? rule.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<HourEdge> {
      final Rule.Mapper ruleFieldMapper = new Rule.Mapper();

      @Override
      public HourEdge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // The node object is mapped to a Rule by the shared Rule mapper.
        final Rule rule = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Rule>() {
          @Override
          public Rule read(ResponseReader reader) {
            return ruleFieldMapper.map(reader);
          }
        });
        return new HourEdge(__typename, rule);
      }
    }
  }

  /**
   * node { day timeFrom timeTo }: day is the day index, 0 for Sunday.
   */
  public static class Rule {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("day", "day", null, true, Collections.emptyList()),
      ResponseField.forString("timeFrom", "timeFrom", null, true, Collections.emptyList()),
      ResponseField.forString("timeTo", "timeTo", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Integer rather than int, since the field is optional and may come back null.
     */
    public final Integer dayIndex;

    /**
     * timeFrom as the response gives it; it is kept as a string and not parsed here.
     */
    public final String from;

    public final String to;

    public Rule(String __typename, Integer dayIndex, String from, String to) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.dayIndex = dayIndex;
      this.from = from;
      this.to = to;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes the possibly null Integer as given, along with the two time strings.
          writer.writeInt(FIELDS[1], dayIndex);
          writer.writeString(FIELDS[2], from);
          writer.writeString(FIELDS[3], to);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Rule> {
      @Override
      public Rule map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Integer fields are read with readInt, so an absent day stays null.
        final Integer dayIndex = reader.readInt(FIELDS[1]);
        final String from = reader.readString(FIELDS[2]);
        final String to = reader.readString(FIELDS[3]);
        return new Rule(__typename, dayIndex, from, to);
      }
    }
  }

  /**
   * exceptionTimeRule { edges { node { date } } }
   */
  public static class ExceptionDays {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("edges", "edges", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Exception edges in response order; the list itself may be null.
     */
    public final List<ExceptionEdge> edges;

    public ExceptionDays(String __typename, List<ExceptionEdge> edges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.edges = edges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // Writes each edge object through its own marshaller, in list order.
          writer.writeList(FIELDS[1], edges, new ResponseWriter.ListWriter<ExceptionEdge>() {
            @Override
            public void write(List<? extends ExceptionEdge> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (ExceptionEdge item : items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ExceptionDays> {
      final ExceptionEdge.Mapper edgeFieldMapper = new ExceptionEdge.Mapper();

      @Override
      public ExceptionDays map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // Maps each list item to an ExceptionEdge with the shared edge mapper.
        final List<ExceptionEdge> edges = reader.readList(FIELDS[1], new ResponseReader.ListReader<ExceptionEdge>() {
          @Override
          public ExceptionEdge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ExceptionEdge>() {
              @Override
              public ExceptionEdge read(ResponseReader reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new ExceptionDays(__typename, edges);
      }
    }
  }

  /**
   * One edge of exceptionTimeRule, wrapping a single exception date in its node field.
   */
  public static class ExceptionEdge {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("node", "node", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * The node; null when the edge has none.
     */
    public final Day day;

    public ExceptionEdge(String __typename, Day day) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.day = day;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeObject(FIELDS[1], day != null ? day.marshaller() : null);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<ExceptionEdge> {
      final Day.Mapper dayFieldMapper = new Day.Mapper();

      @Override
      public ExceptionEdge map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final Day day = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Day>() {
          @Override
          public Day read(ResponseReader reader) {
            return dayFieldMapper.map(reader);
          }
        });
        return new ExceptionEdge(__typename, day);
      }
    }
  }

  /**
   * node { date }: an ISO yyyy-MM-dd date.
   */
  public static class Day {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.emptyList())
    };

    public final String __typename;

    /**
     * Kept as the response string; it is not parsed into a date here.
     */
    public final String date;

    public Day(String __typename, String date) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          writer.writeString(FIELDS[1], date);
        }
      };
    }

    public static final class Mapper implements ResponseFieldMapper<Day> {
      @Override
      public Day map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // date is optional, so it may be null even when __typename is present.
        final String date = reader.readString(FIELDS[1]);
        return new Day(__typename, date);
      }
    }
  }
}
