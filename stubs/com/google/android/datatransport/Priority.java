// Stand-in for the event-transport enum of event priorities.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** Maps an int (the ordinal) to its priority. */
    public static Priority valueOf(int value) {
        Priority[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown priority: " + value);
        }
        return all[value];
    }
}
