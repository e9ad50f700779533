/*
 * Replaces the JVM's "AndroidKeyStore" provider with an in-memory one before the app's own
 * onCreate runs. App code that asks for that keystore or for its AES key generator then gets
 * working objects. KeyStoreStandIn owns one alias-to-key map and passes that same map to every
 * Store and Generator it creates. A key generated under an alias is therefore found by any
 * keystore instance from the same provider. Each onCreate registers a new provider with an empty
 * map.
 */
package com.obnolio;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * The app as every Robolectric test runs it (Robolectric takes "Test" + the manifest's application
 * class in its place). Robolectric has no "AndroidKeyStore" provider, so this adds a stand-in for
 * the device keystore before the app starts: AES keys made by the JDK, kept in memory under the
 * alias of their KeyGenParameterSpec, for the life of the test's app.
 */
public class TestSaleClientApplication extends SaleClientApplication {

    @Override
    public void onCreate() {
        // Removing first matters because addProvider does nothing and returns -1 when a provider
        // of that name is already installed. Without it, the provider from an earlier test's
        // application would stay in use.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new KeyStoreStandIn());
        // The provider is registered before super.onCreate, so any key work during app start-up
        // already finds it.
        super.onCreate();
    }

    private static final class KeyStoreStandIn extends Provider {

        /**
         * This one map is the whole store, and every service instance below reads and writes it.
         */
        private final Map<String, Key> keys = new HashMap<>();

        KeyStoreStandIn() {
            super("AndroidKeyStore", "1", "stand-in for the device keystore");
            // newInstance is overridden to pass the shared map. Default service construction would
            // look for a constructor these classes do not have.
            putService(new Service(this, "KeyStore", "AndroidKeyStore", Store.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Store(keys);
                }
            });
            // Only AES is offered, reached by asking for an AES KeyGenerator from
            // "AndroidKeyStore".
            putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
                @Override
                public Object newInstance(Object parameter) {
                    return new Generator(keys);
                }
            });
        }
    }

    private static final class Generator extends KeyGeneratorSpi {
        private final Map<String, Key> keys;
        private String alias;

        Generator(Map<String, Key> keys) {
            this.keys = keys;
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // The alias comes from the spec, and any other spec type throws ClassCastException
            // here. Without an init, alias stays null and the key is stored under the null key.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the device keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            // Size-only init is refused as well, because it carries no alias.
            engineInit(random);
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // addProvider appended this provider to the end of the list. An unnamed
                // getInstance therefore finds the JDK's AES generator first and does not come back
                // here.
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                SecretKey key = generator.generateKey();
                // A second key made under the same alias replaces the first.
                keys.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final class Store extends KeyStoreSpi {
        private final Map<String, Key> keys;

        Store(Map<String, Key> keys) {
            this.keys = keys;
        }

        /**
         * The password is ignored, and an unknown alias gives null.
         */
        @Override public Key engineGetKey(String alias, char[] password) { return keys.get(alias); }
        @Override public boolean engineContainsAlias(String alias) { return keys.containsKey(alias); }
        @Override public boolean engineIsKeyEntry(String alias) { return keys.containsKey(alias); }
        @Override public void engineDeleteEntry(String alias) { keys.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(keys.keySet()); }
        @Override public int engineSize() { return keys.size(); }
        /**
         * There is nothing to read, but KeyStore still needs load to be called before use, so
         * load(null, null) just marks it ready.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
        /**
         * Only secret keys are held, so every certificate query answers null or false.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Keys enter only through Generator, and storing or importing entries throws.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
    }
}
