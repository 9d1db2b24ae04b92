package app.callbacks2;

import config.LocaleSettings;

import app.ui.tickets.v_2;

import ti.c0_2;
import ti.h0_2;
import ti.u_2;

import yi.g_2;

public final class LanguageHeaderInterceptor implements u_2 {
    @Override
    public final h0_2 a(g_2 chain) {
        c0_2 builder = chain.e.m();
        builder.a("Accept", "application/json");
        // The same language value goes out twice: as the standard Accept-Language and as a custom
        // language header.
        builder.a("Accept-Language", LocaleSettings.language);
        builder.a("language", LocaleSettings.language);
        return chain.b(new v_2(builder));
    }
}
