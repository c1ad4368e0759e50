/*
 * Holds one shared terminal configuration: a map from string keys to byte arrays and a list of
 * byte-array keys. getInstance creates the instance on first use and hands the same object to
 * every later caller. setTerminalData merges entries into the held map, while setCAKeys stores the
 * caller's list itself. clear empties both.
 */
package com.pelvinex.app.ttpkernel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Singleton for holding configuration data for TTPKernel
 */
public class ContactlessConfiguration {
    // Counters updated on every call; their parity checks guard the throwing branches
    private static int flowCounter = 1;
    private static int index;
    /**
     * Starts null and is assigned by getInstance.
     */
    private static ContactlessConfiguration contactlessConfiguration;
    private static int counter;
    private static int spare = 1;
    private HashMap<String, byte[]> terminalData = new HashMap<>();
    /**
     * Stays null until setCAKeys is called.
     */
    private List<byte[]> caKeys;

    static {
        int i = 1 + 93;
        index = i % 128;
        if (i % 2 != 0) {
            int trap = 0 / 0;
        }
    }

    private ContactlessConfiguration() {
    }

    public static ContactlessConfiguration getInstance() {
        flowCounter = (counter + 47) % 128;
        // Created once; later calls reuse this object, so all callers share its data.
        if (contactlessConfiguration == null)
            contactlessConfiguration = new ContactlessConfiguration();
        ContactlessConfiguration instance = contactlessConfiguration;
        int i = counter + 49;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return instance;
    }

    public void clear() {
        flowCounter = (counter + 121) % 128;
        terminalData.clear();
        // Needed because caKeys is null before setCAKeys runs. Since the list held is the one
        // passed to setCAKeys, clearing here also empties the caller's list.
        if (caKeys != null) {
            caKeys.clear();
        }
        int i = counter + 81;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            int trap = 16 / 0;
        }
    }

    public List<byte[]> getCAKeys() {
        int i = flowCounter + 31;
        int next = i % 128;
        counter = next;
        if (i % 2 != 0) {
            throw null;
        }
        List<byte[]> caKeys = this.caKeys;
        next += 11;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return caKeys;
    }

    public HashMap<String, byte[]> getTerminalData() {
        int base = counter;
        int next = base + 113;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The live map is returned, so a caller's changes to it change the held configuration.
        HashMap<String, byte[]> terminalData = this.terminalData;
        base += 113;
        flowCounter = base % 128;
        return terminalData;
    }

    public void setCAKeys(List<byte[]> caPublicKeys) {
        int i = counter + 93;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            this.caKeys = caPublicKeys;
            throw null;
        }
        this.caKeys = caPublicKeys;
    }

    public void setTerminalData(HashMap<String, byte[]> terminalData) {
        flowCounter = (counter + 27) % 128;
        // Entries are copied one by one, so keys absent from the argument keep their old values
        // and a repeated key takes the new value; a null argument throws NullPointerException
        // here.
        for (Map.Entry<String, byte[]> configEntry : terminalData.entrySet()) {
            counter = (flowCounter + 31) % 128;
            this.terminalData.put(configEntry.getKey(), configEntry.getValue());
        }
        counter = (flowCounter + 105) % 128;
    }
}
