// Stand-in for the Douyin analytics SDK's id observer (renamed analytics.IdObserver): told the device id once the SDK has one.
package analytics;

public interface IdObserver {
    class Result {
        public final String id;

        public Result(String id) {
            this.id = id;
        }
    }

    void onIdLoaded(Result result);
}
