package dhm.com.dhmshop.framework.base;

/**
 * Marks a screen's callback interface (see HomeHotView).
 */
public interface BaseView {
}
