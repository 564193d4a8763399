/*
 * Declares an empty public class with no fields or methods.
 */
package dhm.com.dhmshop.config;

public class UmInitConfig {
}
