// Stand-in for the event-transport enum of event priorities.
package b1;

public enum a_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    /** Maps an int (the ordinal) to its priority. */
    public static a_2 b(int value) {
        a_2[] all = values();
        if (value < 0 || value >= all.length) {
            throw new IllegalArgumentException("Unknown priority: " + value);
        }
        return all[value];
    }
}
