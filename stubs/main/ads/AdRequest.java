package ads;

/** Stand-in for an ad request; the stand-in SDK serves none. */
public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }

    /** Stand-in for the builder of an ad request. */
    public static class AdRequestBuilder {
    }
}
