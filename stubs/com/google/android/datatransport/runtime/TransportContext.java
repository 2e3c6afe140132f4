// Stand-in for the event-transport transport context (backend name, priority, extras) and its
// builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

public final class TransportContext {
    public final String backendName;
    public final Priority priority;
    public final byte[] extras;

    public TransportContext(String backendName, Priority priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    /**
     * The builder starts with no priority, so build() throws unless setPriority is called. The
     * library's builder starts at Priority.DEFAULT instead.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String backendName;
        private Priority priority;
        public byte[] extras;

        public Builder setBackendName(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public TransportContext build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("backend name and priority are required");
            }
            return new TransportContext(backendName, priority, extras);
        }
    }
}
