/*
 * Walks a Realm file from a hand-built older schema through AppRealmMigration, then inspects the
 * result. Each open call builds a configuration, then opens and at once closes the file, and Realm
 * calls the given migration only when the requested version is above the stored one. The order of
 * the opens therefore decides which block runs at each version.
 */
package app.database.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;
import java.util.UUID;
import org.junit.Test;

/** A stored schema at version 41 opened by the app's configuration (version 44) walks steps 41, 42 and 43 in order. */
public class AppRealmMigrationTest {

    private static void open(String name, long version, RealmMigration migration) {
        Realm.getInstance(new RealmConfiguration.Builder().name(name).schemaVersion(version).migration(migration).build()).close();
    }

    @Test
    public void storeAtVersion41RunsEveryLaterStep() {
        // A random file name gives each run a fresh file.
        String name = UUID.randomUUID() + ".realm";
        open(name, 40, null);
        // Recreates the stored schema at version 41, including the classes that the later steps
        // remove.
        open(name, 41, (realm, oldVersion, newVersion) -> {
            RealmSchema schema = realm.getSchema();
            RealmObjectSchema card = schema.create("RealmCard");
            schema.create("RealmUser").addField("email", String.class).addRealmListField("cards", card);
            schema.create("RealmModuleParameters").addField("loyaltyV1", boolean.class).addField("loyaltyV2", boolean.class);
            schema.create("RealmParameters").addField("claim", String.class).addField("tutorial", String.class);
            for (String gone : new String[]{"RealmClaimParameters", "RealmTutorialParameters", "RealmTutorialField", "RealmTutorialPage"})
                schema.create(gone);
        });
        // An array lets the lambda record values, since a Java lambda cannot assign captured
        // locals.
        long[] seen = new long[2];
        open(name, 44, (realm, oldVersion, newVersion) -> {
            seen[0] = oldVersion;
            seen[1] = newVersion;
            new AppRealmMigration().migrate(realm, oldVersion, newVersion);
        });
        assertEquals(41, seen[0]);
        assertEquals(44, seen[1]);
        // Opening one version higher makes Realm call this block, so its assertions run against
        // the migrated schema.
        open(name, 45, (realm, oldVersion, newVersion) -> {
            RealmSchema schema = realm.getSchema();
            // step 41 adds the terms date, step 42 drops the cards, step 43 the tutorial and claim classes
            assertTrue(schema.get("RealmUser").isNullable("acceptedTermsDatetime"));
            assertNull(schema.get("RealmCard"));
            assertNull(schema.get("RealmTutorialPage"));
            assertNull(schema.get("RealmClaimParameters"));
            // The boolean field stays non-nullable after the migration.
            assertFalse(schema.get("RealmModuleParameters").isNullable("loyaltyV2"));
        });
    }
}
