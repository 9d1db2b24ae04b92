package com.bumptech.glide;

/** Share links of the app's web pages, on the same host as the other shared links. */
public final class ShareLinks {
    private ShareLinks() {
    }

    /** The page of a challenge, from its key (path and id, e.g. "sports-day-challenge/..."). */
    public static String challengeUrl(String challengeKey) {
        return "https://links.example/" + challengeKey;
    }
}
