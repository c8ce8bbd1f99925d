/*
 * Registers one custom scalar, JSONString, whose values the GraphQL client maps to
 * java.lang.Object.
 */
package type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  JSONSTRING {
    @Override
    public String typeName() {
      return "JSONString";
    }

    @Override
    public String className() {
      return "java.lang.Object";
    }
  }
}
