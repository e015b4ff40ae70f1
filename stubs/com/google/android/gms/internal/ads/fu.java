// Stand-in: a Google Mobile Ads internal value under its shrunk name (the payload MultiTask kind 9
// hands to reports.CrashSender); plain.
package com.google.android.gms.internal.ads;

public final class fu {
}
