/*
 * Checks, under Robolectric, that Settings writes typed values and JCE-encoded config blobs
 * through to storage and reads them back once the singleton is dropped. It also checks that
 * SDKSettingTable updates only rows that already exist. Each test starts by giving GlobalUtil the
 * application context and clearing the cached instance, so the first Settings.get() in a test
 * builds a new one. Missing keys, values of the wrong type and broken blobs must all give
 * defaults, an empty list or null rather than throwing.
 */
package com.tencent.tmassistantbase.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.tmassistantbase.db.table.SDKSettingTable;
import com.tencent.tmassistantbase.jce.BatchReportConfig;
import com.tencent.tmassistantbase.jce.BlackListConfig;
import com.tencent.tmassistantbase.util.GlobalUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setContext() throws Exception {
        // The context is set before the instance is cleared, so any later Settings.get() has an
        // application to work with.
        GlobalUtil.getInstance().setContext(RuntimeEnvironment.getApplication());
        forgetInstance();
    }

    @Test
    public void typedValuesAreCachedKeptInTheTableAndLoadedBack() throws Exception {
        Settings settings = Settings.get();
        settings.set("name", "first");
        // The second write to the same key must replace the first, because the read after reload
        // expects "second".
        settings.set("name", "second");
        settings.set("component", "count", 7);
        // 1L << 40 is larger than any int, so this checks that long values keep their full range
        // when stored and loaded.
        settings.set("component", "big", 1L << 40);
        settings.set("on", true);
        settings.setServerAddress(3);

        // Every value asserted below must have been stored, because none of it can come from the
        // old instance.
        forgetInstance();
        settings = Settings.get();
        assertEquals("second", settings.getString("name", null));
        assertEquals(7, settings.getInt("component", "count", 0));
        assertEquals(1L << 40, settings.getLong("component", "big", 0));
        assertTrue(settings.getBoolean("on", false));
        assertEquals(3, settings.getServerAddress());
        // Missing keys and values of another type give the default.
        assertEquals("fallback", settings.getString("component", "name", "fallback"));
        assertEquals(5, settings.getInt("name", 5));
        // The stored int 7 is read as a boolean here and must come back false, not the default
        // true, unlike the int read of "name" above.
        assertFalse(settings.getBoolean("component", "count", true));
    }

    @Test
    public void blobConfigsAreDecodedFromJceAndMissingOrBrokenOnesGiveNothing() {
        Settings settings = Settings.get();
        // With nothing saved, the black list reads as an empty list while the report config reads
        // as null.
        assertTrue(settings.getBlackList().isEmpty());
        assertNull(settings.getReportConfig());

        BlackListConfig config = new BlackListConfig();
        config.blackList = new ArrayList<>(Arrays.asList("com.example.one", "com.example.two"));
        settings.saveBlackList(config.toByteArray());
        // The decoded list must equal the encoded one element by element, order included.
        assertEquals(config.blackList, settings.getBlackList());

        // Three arbitrary bytes replace the saved list, and reading them must give an empty list
        // rather than an exception.
        settings.saveBlackList(new byte[]{1, 2, 3});
        assertTrue(settings.getBlackList().isEmpty());

        // Even a config built with defaults must encode to bytes that decode back to a non-null
        // object.
        settings.saveReportConfig(new BatchReportConfig().toByteArray());
        assertNotNull(settings.getReportConfig());
        // The log config must still read null after other blobs have been saved.
        assertNull(settings.getLogConfig());
    }

    @Test
    public void tableUpdatesAnExistingRowAndAddsOnlyAMissingOne() {
        SDKSettingTable table = new SDKSettingTable(RuntimeEnvironment.getApplication());

        // Updating a row that does not exist returns false and must not insert it, because the
        // final map holds only one row.
        assertFalse(table.update("component", "key", "1"));
        assertTrue(table.add("component", "key", "1"));
        assertTrue(table.update("component", "key", "2"));

        Map<String, String> rows = new HashMap<>();
        table.getAll(rows);
        // getAll keys each row as component and key joined by an underscore, and only the updated
        // value "2" remains.
        assertEquals(Collections.singletonMap("component_key", "2"), rows);
    }

    /** Settings is a process-wide singleton: drops it so that the next get() reads the table anew. */
    private static void forgetInstance() throws Exception {
        // Settings keeps its instance in a private static field, so a rename there makes this
        // throw NoSuchFieldException.
        Field instance = Settings.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // The target is null because the field is static.
        instance.set(null, null);
    }
}
