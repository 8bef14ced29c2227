package com.torradex.apps.sher.o.shayari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The host's part, which Android's installer plays on a phone: before the first screen starts,
 * the package manager reports the project's certificate as the package's signature.
 */
public class SignedApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                    new Signature[] {new Signature(Files.readAllBytes(Paths.get("src/main/certificate.der")))};
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
