// Writes the app's content into src/main/assets in the format that SherOShayariHelper reads: each
// file is one Java-serialized object, encrypted with Cipher "DES". key1 holds the content key as a
// String, encrypted with the Base64 SHA digest of the signing certificate (src/main/certificate.der);
// fileIndex maps each category to its asset file, which holds that category's List<String>.
// Run from the project's root: java tools/MakeAssets.java
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class MakeAssets {

    static final String[][] CATEGORIES = {
        {"Sher Sher O Shayaris",
            "Chiraag ko hawa se darr kaisa,\nJo jalta hai wahi roshni deta hai.",
            "Waqt ki dhool mein chhupe hain kuch naam,\nJo yaad aate hain har shaam.",
            "Kadam chhote sahi, par ruke nahin,\nIsi liye hum kabhi jhuke nahin."},
        {"Love Shayari",
            "Teri ek muskaan ne yeh kamaal kiya,\nSaari duniya bhula ke tera khayal kiya.",
            "Chaand bhi sharmaaye teri baat pe,\nSitaare ruk jaayen teri raat pe.",
            "Dil ne kaha tujhse milne chalein,\nRaaste bole, pehle khud ko sambhaalein."},
        {"Friendship Shayari",
            "Dosti woh chhaon hai jo dhoop mein saath chale,\nBina kahe har baat samjhe.",
            "Yaaron ki mehfil mein waqt ka pata nahin chalta,\nHansi ke aage koi gham nahin palta.",
            "Saath chale the jo kal gali ke mod tak,\nAaj bhi yaad hain woh kisse har chhod tak."},
        {"Sad Shayari",
            "Khamoshi bhi kabhi bahut kuch keh jaati hai,\nAankhon mein ek nadi si beh jaati hai.",
            "Jinhe apna samjha woh pal mein paraaye hue,\nHum the jo har mausam mein unke saaye hue.",
            "Raat lambi thi, par subah bhi aayi,\nDil ne phir se jeene ki kasam khaayi."},
    };

    public static void main(String[] args) throws Exception {
        byte[] certificate = Files.readAllBytes(Path.of("src/main/certificate.der"));
        // Android's Base64.DEFAULT ends in a line feed; DES takes the first 8 bytes alone.
        String hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA").digest(certificate)) + "\n";
        String key = String.format("%016x", new SecureRandom().nextLong());
        write("key1", hash, key);
        Map<String, String> index = new TreeMap<>();
        for (int i = 0; i < CATEGORIES.length; i++) {
            String file = "category" + (i + 1);
            index.put(CATEGORIES[i][0], file);
            write(file, key, new ArrayList<>(Arrays.asList(CATEGORIES[i]).subList(1, CATEGORIES[i].length)));
        }
        write("fileIndex", key, index);
    }

    static void write(String name, String key, Object object) throws Exception {
        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes())));
        try (ObjectOutputStream out = new ObjectOutputStream(
                new CipherOutputStream(new FileOutputStream("src/main/assets/" + name), cipher))) {
            out.writeObject(object);
        }
    }
}
