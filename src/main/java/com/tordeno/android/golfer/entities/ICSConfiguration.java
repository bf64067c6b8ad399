/*
 * Decides whether a URL points to an ICS file by searching it for any of a list of regular
 * expressions. The list is built once in the constructor from a fixed "outlook" pattern plus any
 * strings in the configuration's "IndicatorRegexes" array.
 */
package com.tordeno.android.golfer.entities;

import android.util.Log;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ICSConfiguration {
    private ArrayList<Pattern> mIndicatorRegexes;

    public ICSConfiguration(JSONObject configuration) {
        ArrayList<Pattern> localRegexes = new ArrayList<Pattern>();
        // Added before the configured patterns, so the list is never empty, even when
        // configuration is null or lacks the key.
        localRegexes.add(Pattern.compile("outlook"));

        if (configuration != null && configuration.has("IndicatorRegexes")) {
            try {
                JSONArray jsonPatterns = configuration.getJSONArray("IndicatorRegexes");

                if (jsonPatterns != null && jsonPatterns.length() > 0) {
                    for (int i = 0; i < jsonPatterns.length(); i++) {
                        localRegexes.add(Pattern.compile(jsonPatterns.getString(i)));
                    }
                }
            } catch (JSONException jex) {
                // A JSON error stops the loop, but patterns added before it stay in the list.
                Log.d(ICSConfiguration.class.getName(), "Error parsing configured regexes: " + jex.getMessage());
            }
        }

        mIndicatorRegexes = localRegexes;
    }

    public boolean isURLAnICSFile(String url) {
        if (mIndicatorRegexes != null && mIndicatorRegexes.size() != 0) {
            for (Pattern p: mIndicatorRegexes) {
                // find() matches anywhere in the URL and is case-sensitive, so a URL containing
                // "/outlook/" matches the default pattern while "/OUTLOOK/" does not.
                if (p.matcher(url).find()) {
                    return true;
                }
            }
        }

        return false;
    }
}
