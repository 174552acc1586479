// Stand-in for Glide's Priority under the app's renamed type (the real library is not served here).
package unnamed;

public enum Priority {
    /**
     * Only NORMAL exists here. Glide's Priority also has IMMEDIATE, HIGH and LOW.
     */
    NORMAL
}
