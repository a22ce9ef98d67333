// Stand-in for the Facebook SDK's link content: a link and a quote, built with f.a_2.
package com.facebook.share.c;

import android.net.Uri;

public class f {
    public final String quote;
    public final Uri link;

    private f(String quote, Uri link) {
        this.quote = quote;
        this.link = link;
    }

    public static class a_2 {
        private String quote;
        private Uri link;

        public a_2 p(String quote) {
            this.quote = quote;
            return this;
        }

        public a_2 h(Uri link) {
            this.link = link;
            return this;
        }

        public f n() {
            return new f(quote, link);
        }
    }
}
