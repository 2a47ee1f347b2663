/*
 * Error value made of four Strings (domain, code, description and reason), each filled through a
 * setter and returned unchanged. The class also publishes constant tables: three negative int
 * codes, a set of five-digit String codes and DOMAIN_* names. Nothing here links a code to a
 * domain or checks that a stored value matches one of the constants. toString joins all four
 * fields for logging.
 */
package app.face;

public class WbFaceError {

    /**
     * These codes are ints, a different type from the String codes below, so they cannot be
     * compared with getCode directly; a conversion is needed first.
     */
    public static final int CODE_NEGATIVE_1 = -1;
    public static final int CODE_NEGATIVE_2 = -2;
    public static final int CODE_NEGATIVE_10 = -10;


    /**
     * Codes are Strings, so match getCode against them with equals, not ==.
     */
    public static final String CODE_51100 = "51100";
    public static final String CODE_51200 = "51200";
    public static final String CODE_41013 = "41013";
    public static final String CODE_41012 = "41012";
    public static final String CODE_41011 = "41011";
    public static final String CODE_41014 = "41014";
    public static final String CODE_41010 = "41010";
    public static final String CODE_41009 = "41009";
    public static final String CODE_41007 = "41007";
    public static final String CODE_41008 = "41008";
    public static final String CODE_41006 = "41006";
    public static final String CODE_41004 = "41004";
    public static final String CODE_41005 = "41005";
    public static final String CODE_41002 = "41002";
    public static final String CODE_41001 = "41001";
    public static final String CODE_31200 = "31200";
    public static final String CODE_41000 = "41000";
    public static final String CODE_41003 = "41003";
    public static final String CODE_31100 = "31100";
    public static final String CODE_21100 = "21100";
    public static final String CODE_21200 = "21200";
    public static final String CODE_11002 = "11002";
    public static final String CODE_11001 = "11001";
    /**
     * Domain constants are mixed in among the codes; the order of declaration has no effect on any
     * value.
     */
    public static final String DOMAIN_DEVICES = "WBFaceErrorDomainDevices";
    public static final String CODE_11000 = "11000";
    public static final String DOMAIN_COMPARE_SERVER = "WBFaceErrorDomainCompareServer";
    public static final String DOMAIN_COMPARE_NETWORK = "WBFaceErrorDomainCompareNetwork";
    public static final String DOMAIN_NATIVE_PROCESS = "WBFaceErrorDomainNativeProcess";
    public static final String DOMAIN_GET_INFO_NETWORK = "WBFaceErrorDomainGetInfoNetwork";
    public static final String DOMAIN_LOGIN_SERVER = "WBFaceErrorDomainLoginServer";
    public static final String DOMAIN_GET_INFO_SERVER = "WBFaceErrorDomainGetInfoServer";
    public static final String DOMAIN_LOGIN_NETWORK = "WBFaceErrorDomainLoginNetwork";
    public static final String DOMAIN_PARAMS = "WBFaceErrorDomainParams";


    /**
     * All four fields start as null and stay null until their setters are called.
     */
    private String domain;
    private String code;
    private String desc;
    private String reason;


    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }


    public String getDomain() {
        return domain;
    }


    public String getReason() {
        return reason;
    }


    public void setDesc(String desc) {
        this.desc = desc;

    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }


    @Override
    public String toString() {
        // String concatenation renders any unset field as the text null, so this works even on a
        // freshly built error.
        return "WbFaceError{" +
                "domain='" + domain + '\'' +
                ", code='" + code + '\'' +
                ", desc='" + desc + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }

}
