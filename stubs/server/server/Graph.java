// Replacement back end for the app (the real one can't be had here): the GraphQL end point that
// runs the app's three queries on graphql-java against the server's own data.
package server;

import static server.Main.GSON;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.schema.Coercing;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Graph {
    private final Shop shop;
    private final GraphQL graphQL;

    Graph(Shop shop) {
        this.shop = shop;
        GraphQLScalarType jsonString = GraphQLScalarType.newScalar().name("JSONSTRING").coercing(new Coercing<Object, String>() {
            @Override
            @SuppressWarnings("deprecation")
            public String serialize(Object value) {
                return value instanceof String s ? s : GSON.toJson(value);
            }
        }).build();
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring().scalar(jsonString)
                .type("Query", t -> t
                        .dataFetcher("company", env -> map(shop.companies.get((Integer) env.getArgument("companyId"))))
                        .dataFetcher("productCompanies", this::productCompanies)
                        .dataFetcher("brandTheme", env -> {
                            JsonObject c = shop.companies.get((Integer) env.getArgument("companyId"));
                            return c != null && c.has("theme") ? theme(c.getAsJsonObject("theme")) : map(shop.seed.get("defaultBrandTheme"));
                        })
                        .dataFetcher("defaultBrandTheme", env -> map(shop.seed.get("defaultBrandTheme")))
                        .dataFetcher("aggregator", env -> aggregators(env).stream()
                                .filter(a -> ((Number) a.get("numericalId")).intValue() == (Integer) env.getArgument("aggregatorId")).findFirst().orElse(null))
                        .dataFetcher("aggregators", env -> page(aggregators(env).stream().filter(a -> !near(a).isEmpty()).toList(), env)))
                .type("Aggregator", t -> t.dataFetcher("companies", env -> page(near(env.getSource()), env)))
                .type("Company", t -> t
                        .dataFetcher("brand", env -> map(shop.brand))
                        .dataFetcher("openingTimes", env -> {
                            Map<String, Object> c = env.getSource();
                            List<Object> closed = new ArrayList<>();
                            for (Object d : (List<?>) c.get("closedOn")) closed.add(Map.of("date", d));
                            return Map.of("weekdayTimeRule", edges((List<?>) c.get("hours")), "exceptionTimeRule", edges(closed));
                        }))
                .type("Product", t -> t.dataFetcher("category", env -> {
                    Object id = ((Map<?, ?>) env.getSource()).get("category");
                    return id == null ? null : map(shop.categories.get(((Number) id).intValue()));
                }))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(Main.reader("schema.graphqls")), wiring)).build();
    }

    /** POST /graphql with {query, variables, operationName}, as Apollo sends it. */
    Object execute(Main.Req r) {
        Map<String, Object> variables = r.body.has("variables") && r.body.get("variables").isJsonObject() ? map(r.body.get("variables")) : Map.of();
        ExecutionInput input = ExecutionInput.newExecutionInput().query(Shop.str(r.body, "query"))
                .operationName(Shop.str(r.body, "operationName")).variables(variables).build();
        return graphQL.execute(input).toSpecification();
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(JsonElement e) {
        return e == null || e.isJsonNull() ? null : GSON.fromJson(e, Map.class);
    }

    /** A company's own theme over the brand's default one: its entries win, the default's other keys stay. */
    Map<String, Object> theme(JsonObject own) {
        JsonObject merged = shop.seed.getAsJsonObject("defaultBrandTheme").deepCopy();
        for (String list : List.of("brandThemeMessage", "brandThemeColor")) {
            com.google.gson.JsonArray entries = own.has(list) ? own.getAsJsonArray(list).deepCopy() : new com.google.gson.JsonArray();
            List<String> keys = new ArrayList<>();
            for (JsonElement e : entries) keys.add(Shop.str(e.getAsJsonObject(), "key"));
            for (JsonElement e : merged.getAsJsonArray(list)) if (!keys.contains(Shop.str(e.getAsJsonObject(), "key"))) entries.add(e);
            merged.add(list, entries);
        }
        return map(merged);
    }

    static Map<String, Object> edges(List<?> nodes) {
        List<Object> edges = new ArrayList<>();
        for (Object n : nodes) edges.add(Map.of("node", n));
        return Map.of("edges", edges);
    }

    /** A connection page: "after" is the index cursor of the last node seen, "first" the page size. */
    static Map<String, Object> page(List<Map<String, Object>> nodes, DataFetchingEnvironment env) {
        String after = env.getArgument("after");
        Integer first = env.getArgument("first");
        int from = after == null || after.isBlank() ? 0 : Integer.parseInt(after) + 1;
        int to = first == null ? nodes.size() : Math.min(nodes.size(), from + first);
        Map<String, Object> page = new HashMap<>(edges(nodes.subList(Math.min(from, to), to)));
        Map<String, Object> info = new HashMap<>();
        info.put("hasNextPage", to < nodes.size());
        info.put("endCursor", to > from ? String.valueOf(to - 1) : after);
        page.put("pageInfo", info);
        return page;
    }

    /** The group's aggregators (one set for each brand build's company group id), each carrying the searched point so its companies can be filtered. */
    List<Map<String, Object>> aggregators(DataFetchingEnvironment env) {
        JsonObject group = shop.seed.getAsJsonObject("companyGroup");
        Integer groupId = env.getArgument("companyGroupId");
        List<Map<String, Object>> list = new ArrayList<>();
        if (groupId != null && !group.getAsJsonArray("numericalIds").contains(new com.google.gson.JsonPrimitive(groupId))) return list;
        for (JsonElement a : group.getAsJsonArray("aggregators")) {
            Map<String, Object> m = map(a);
            m.put("_search", env.getArguments());
            list.add(m);
        }
        list.sort(Comparator.comparingDouble(a -> km(a, (Map<?, ?>) a.get("_search"))));
        return list;
    }

    /** The aggregator's companies within the searched distance (or delivering there), nearest first. */
    List<Map<String, Object>> near(Map<String, Object> aggregator) {
        Map<?, ?> search = (Map<?, ?>) aggregator.get("_search");
        Number max = (Number) search.get("maximumDistanceKilometers");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object id : (List<?>) aggregator.get("companies")) {
            Map<String, Object> c = map(shop.companies.get(((Number) id).intValue()));
            double km = km(c, search);
            if (max != null && km > max.doubleValue()) continue;
            if ("DELIVERY_AREA".equals(String.valueOf(search.get("filterBy"))) && km > ((Number) c.get("deliveryRadiusKm")).doubleValue()) continue;
            list.add(c);
        }
        list.sort(Comparator.comparingDouble(c -> km(c, search)));
        return list;
    }

    static double km(Map<String, Object> place, Map<?, ?> search) {
        Map<?, ?> a = (Map<?, ?>) place.get("address");
        double lat1 = Math.toRadians(((Number) a.get("geoLat")).doubleValue()), lat2 = Math.toRadians(((Number) search.get("latitude")).doubleValue());
        double dLat = lat2 - lat1, dLon = Math.toRadians(((Number) search.get("longitude")).doubleValue() - ((Number) a.get("geoLon")).doubleValue());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private Object productCompanies(DataFetchingEnvironment env) {
        JsonObject c = shop.companies.get((Integer) env.getArgument("companyId"));
        if (c == null) return null;
        String type = env.getArgument("productType");
        Boolean hidden = env.getArgument("productHidden");
        List<Object> nodes = new ArrayList<>();
        for (JsonObject entry : shop.menu(c).values()) {
            JsonObject p = shop.products.get(entry.get("product").getAsInt());
            if (type != null && !type.equals(Shop.str(p, "productType"))) continue;
            if (hidden != null && hidden != p.get("hidden").getAsBoolean()) continue;
            Map<String, Object> node = map(entry);
            node.put("product", map(p));
            nodes.add(node);
        }
        return edges(nodes);
    }
}
