// Stand-in for the remote-desktop client library's ReportDevTypeCB: told the device type the host accepted.
package mobileirdc;

public interface ReportDevTypeCB {
    void goReportDevTypeCB(long type);
}
