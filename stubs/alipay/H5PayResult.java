// Stand-in for the Alipay SDK's H5 pay result under its renamed name alipay.H5PayResult: what the H5 pay interceptor hands back.
package alipay;

public interface H5PayResult {
    String getReturnUrl();

    String getResultCode();
}
