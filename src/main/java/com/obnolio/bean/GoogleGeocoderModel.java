/*
 * Mirrors the JSON of a Google Geocoding reply: a list of results, each with a formatted address,
 * its types and address components, and each component with a long name, a short name and its
 * types.
 */
package com.obnolio.bean;

import java.io.Serializable;
import java.util.List;

public class GoogleGeocoderModel implements Serializable {
    public List<ResultsBean> results;

    public static class ResultsBean implements Serializable {
        public String formatted_address;
        public List<String> types;
        public List<AddressComponentsBean> address_components;

        public static class AddressComponentsBean implements Serializable {
            public String long_name;
            public String short_name;
            public List<String> types;
        }
    }
}
