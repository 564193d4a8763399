package dhm.com.dhmshop.entity;

/**
 * A reply that carries only its code (1 = ok) and message, read by screens that tell it apart
 * from their other Bean replies.
 */
public class BaseBean extends Bean {
}
