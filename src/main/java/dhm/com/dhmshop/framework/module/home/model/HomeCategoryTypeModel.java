package dhm.com.dhmshop.framework.module.home.model;

/**
 * Model of a home category page; the page sends its requests through the presenter, so it holds
 * nothing.
 */
public class HomeCategoryTypeModel {
}
