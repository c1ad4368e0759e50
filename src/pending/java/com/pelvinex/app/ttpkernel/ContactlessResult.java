package com.pelvinex.app.ttpkernel;

import com.pelvinex.vac.tc.emvconverter.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Class encapsulating the results for contactless transactions. This class is
 * designed as a singleton.
 */
public class ContactlessResult {
    private HashMap<String, byte[]> resultData;
    private HashMap<String, byte[]> internalData;
    /**
     * Starts as ABORTED and clear() leaves it unchanged, so a reused instance keeps the previous
     * outcome until it is set again.
     */
    private TtpOutcome finalOutcome = TtpOutcome.ABORTED;
    /**
     * Single instance of this class to be used frequently.
     */
    private static ContactlessResult contactlessResult;
    /**
     * Last error message
     */
    private String error;
    /**
     * The internal data tags
     */
    ArrayList<String> internalDataTags = new ArrayList<String>() {{
        add("800099");
        add("W400F5");
        add("W300DF");
        add("W300FB");
        add("W300FC");
        add("A400F9");
    }};
    /**
     * Last command that was sent to the card
     */
    private byte[] command;
    /**
     * Status word of the last response received from the card
     */
    private byte[] status;

    /**
     * Creates an empty result object.
     */
    public ContactlessResult() {
        resultData = new HashMap<String, byte[]>();
        internalData = new HashMap<String, byte[]>();
    }

    /**
     * Singleton getter. It automatically creates a new instance, when none exists yet.
     *
     * @return the single instance of the result object
     */
    public static ContactlessResult getInstance() {
        // if no result object exists, instantiate one:
        if (contactlessResult == null) {
            // Lazy creation is unsynchronized; two threads calling this at once may each build and
            // return a different instance.
            contactlessResult = new ContactlessResult();
        }
        return contactlessResult;
    }

    /**
     * Singleton getter that always creates a new instance and makes it the single instance.
     *
     * @return the single instance of the result object
     */
    public static ContactlessResult getInstance(int x) {
        // Replaces any existing instance, so holders of the previous one keep their old maps and
        // no longer see new results.
        contactlessResult = new ContactlessResult();
        return contactlessResult;
    }

    /**
     * Method to pass new data into the maps of this result object.
     * Entries whose tag is one of the internalDataTags go into the internal map, all others into the result map.
     *
     * @param values the new values to pass into the result object
     */
    public void setData(HashMap<String, byte[]> values) {
        // Later calls overwrite entries with the same tag and keep all others until clear() is
        // called.
        for (Map.Entry<String, byte[]> entry : values.entrySet()) {
            // if the current tag is for internal processing only, put it into separate map:
            if (this.internalDataTags.contains(entry.getKey())) {
                this.internalData.put(entry.getKey(), entry.getValue());
            } else {
                // else (tag is required by kernel client):
                this.resultData.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Method to empty the maps of this result object.
     */
    public void clear() {
        // The outcome and error message survive this call; only the maps and the last command and
        // status are reset.
        this.resultData.clear();
        this.internalData.clear();
        this.command = null;
        this.status = null;
    }

    /**
     * Sets the final TTP outcome from kernel.
     *
     * @param outcome the TTP-outcome
     */
    public void setFinalOutcome(TtpOutcome outcome) {
        this.finalOutcome = outcome;
    }

    /**
     * Sets the last error message.
     *
     * @param errorString the error message
     */
    @Deprecated
    public void setError(String errorString) {
        this.error = errorString;
    }

    /**
     * Returns the last error message.
     */
    @Deprecated
    public String getError() {
        return error;
    }

    /**
     * Returns the final TTP-outcome of the kernel.
     *
     * @return the outcome as TTP
     */
    public TtpOutcome getFinalOutcome() {
        return this.finalOutcome;
    }

    /**
     * Returns the map containing the kernel result for the requested tags.
     *
     * @return data tags requested, that has a value.
     */
    public HashMap<String, byte[]> getData() {
        // Returns the live map, so changes made by the caller show up in this result object.
        return this.resultData;
    }

    /**
     * Returns the map containing the kernel result for the internal tags.
     *
     * @return data tags needed internally.
     */
    public HashMap<String, byte[]> getInternalData() {
        return this.internalData;
    }

    /**
     * Stores a copy of the APDU of the last command sent to the card.
     */
    public void setLastCommand(byte[] buffOne) {
        // Keeps its own copy so that later reuse of the caller's buffer does not alter the stored
        // command.
        byte[] command = new byte[buffOne.length];
        Utils.arrayCopy(buffOne, (short) 0, command, (short) 0, (short) command.length);
        this.command = command;
    }

    /**
     * Returns the APDU of the last command sent to the card.
     */
    public byte[] getLastApdu() {
        return this.command;
    }

    /**
     * Stores the status word (the last two bytes) of the last response from the card.
     */
    public void setLastSW(byte[] buffTwo) {
        // we want only SW1 and SW2:
        int offset = buffTwo.length > 2 ? buffTwo.length - 2 : 0;
        int length = 2;
        byte[] status = new byte[length];
        // Copies SW1 and SW2 only; if the response is shorter than two bytes, the copy reads past
        // the end and is expected to fail rather than pad.
        Utils.arrayCopy(buffTwo, (short) offset, status, (short) 0, (short) length);
        this.status = status;
    }

    /**
     * Returns the status word of the last response from the card.
     */
    public byte[] getLastSW() {
        return this.status;
    }
}
