package com.lanvavia.projects.data.assets;

/** Holds the nested types that callers name as StickersRepository.X. */
public final class StickersRepository {
    /**
     * Subclasses are singletons; the private constructor limits who can extend this outside the nested
     * types.
     */
    public static abstract class ImportException extends Exception {

        public static final class FailedReadStickers extends ImportException {
            /**
             * A single instance is thrown every time, so its stack trace is from class initialization,
             * not from the throw site.
             */
            public static final FailedReadStickers INSTANCE = new FailedReadStickers();

            private FailedReadStickers() {
                super(0);
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof FailedReadStickers)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // Constant hash, because all instances are equal.
                return 1248469921;
            }

            public final String toString() {
                return "FailedReadStickers";
            }
        }

        public static final class NoStickersFound extends ImportException {
            public static final NoStickersFound INSTANCE = new NoStickersFound();

            private NoStickersFound() {
                super(0);
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NoStickersFound)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return 349799635;
            }

            public final String toString() {
                return "NoStickersFound";
            }
        }

        private ImportException() {
        }

        /**
         * The argument is ignored; it exists only to reach the private constructor.
         */
        public ImportException(int i) {
            this();
        }
    }
}
