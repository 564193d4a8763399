package dhm.com.dhmshop.base.netWork;

/**
 * What a screen that sends requests through PressenterImpl answers to.
 */
public interface LoginContract {

    interface IView {
        /** A reply, parsed into the class the request named. */
        void requesta(Object object);

        /** The request could not be made or its reply not read. */
        void fail(String msg);
    }
}
