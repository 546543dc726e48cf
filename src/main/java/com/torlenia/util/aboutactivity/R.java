package com.torlenia.util.aboutactivity;

public final class R {

    public static final class string {

        public static final int aboutactivity_app_category      = 0x7f0d0034,
                                aboutactivity_author            = 0x7f0d0035,
                                aboutactivity_authoremail       = 0x7f0d0036,
                                aboutactivity_authoremail_summary = 0x7f0d0037,
                                aboutactivity_authormarket      = 0x7f0d0038,
                                aboutactivity_authormarket_summary = 0x7f0d0039,
                                aboutactivity_authorsite        = 0x7f0d003a,
                                aboutactivity_authorsite_summary = 0x7f0d003b,
                                aboutactivity_authortwitter     = 0x7f0d003c,
                                aboutactivity_authortwitter_summary = 0x7f0d003d,
                                aboutactivity_changelog         = 0x7f0d003e,
                                aboutactivity_changelog_summary = 0x7f0d003f,
                                aboutactivity_donate            = 0x7f0d0040,
                                aboutactivity_donate_summary    = 0x7f0d0041,
                                aboutactivity_faq               = 0x7f0d0042,
                                aboutactivity_faq_summary       = 0x7f0d0043,
                                aboutactivity_info_category     = 0x7f0d0044,
                                aboutactivity_license           = 0x7f0d0045,
                                aboutactivity_license_accept    = 0x7f0d0046,
                                aboutactivity_license_refuse    = 0x7f0d0047,
                                aboutactivity_license_summary   = 0x7f0d0048,
                                aboutactivity_market            = 0x7f0d0049,
                                aboutactivity_market_summary    = 0x7f0d004a,
                                aboutactivity_miscellaneous_category = 0x7f0d004b,
                                aboutactivity_privacy           = 0x7f0d004c,
                                aboutactivity_privacy_summary   = 0x7f0d004d,
                                aboutactivity_readme            = 0x7f0d004e,
                                aboutactivity_readme_summary    = 0x7f0d004f,
                                aboutactivity_reportbug         = 0x7f0d0050,
                                aboutactivity_reportbug_summary = 0x7f0d0051,
                                aboutactivity_todo              = 0x7f0d0052,
                                aboutactivity_todo_summary      = 0x7f0d0053,
                                aboutactivity_version           = 0x7f0d0054;
    }
}
