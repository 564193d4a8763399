package dhm.com.dhmshop.entity;

/**
 * The reply to a multipart upload: its code (1 = ok) and message.
 */
public class Result extends Bean {
}
