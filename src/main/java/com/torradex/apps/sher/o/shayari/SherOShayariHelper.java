/*
 * Loads the category index and the shayari texts from encrypted asset files. The constructor, run
 * once by getInstance, decrypts the "fileIndex" asset into a map from category name to asset file
 * name and copies its keys into catList. getShayariForCategory decrypts one of those files into a
 * list of texts on every call, with no cache. The DES key for both comes from getKey, which
 * decrypts the "key1" or "key2" asset with a key made from the Base64 SHA digest of the app's
 * signing certificate. Caught failures are printed and leave the affected field or result null.
 */
package com.torradex.apps.sher.o.shayari;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamCorruptedException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class SherOShayariHelper {

	/**
	 * Keys of catFileMap in the map's own iteration order; null if the index could not be read.
	 */
	private List<String> catList = null;
	private Map<String,String> catFileMap = null;
	private Context context;
	private List<String> favouriteIDs = null;
	/**
	 * Created lazily and not synchronized. It keeps the application context of its first caller.
	 */
	private static SherOShayariHelper	SINGLE_INSTANCE;
	
	/**
	 * The index is decrypted here, so the first getInstance call carries that cost on the caller's
	 * thread.
	 */
	private SherOShayariHelper(Context context){
		this.context = context;
		//need to load map
		loadMap();
	
	}
	
	@SuppressWarnings("unchecked")
	private void loadMap(){
		
		ObjectInputStream inputStream;
		
		try {
			
			byte[] bytes = getKey().getBytes();
			DESKeySpec keySp = new DESKeySpec(bytes);
			SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
			SecretKey key = kf.generateSecret(keySp);
			
			Cipher cp = Cipher.getInstance("DES");
			cp.init(Cipher.DECRYPT_MODE, key);
			
			InputStream input = this.context.getAssets().open("fileIndex");
			CipherInputStream cIn = new CipherInputStream(input, cp);
			inputStream = new ObjectInputStream(cIn);
			this.catFileMap =  (Map<String,String>) inputStream.readObject();
			// Renames one category key; if the old key is absent, "Hindi Shers" is still added
			// with a null file name.
			catFileMap.put("Hindi Shers", catFileMap.remove("Sher Sher O Shayaris"));

			// Built after the rename, so the list holds the new name.
			this.catList = new ArrayList<String>(this.catFileMap.keySet().size());
			this.catList.addAll(this.catFileMap.keySet());
			inputStream.close();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Moves a value from one key to another, as loadMap does inline for the index map.
	 */
	private void replaceShayari(String oldCategory, String newCategory, Map<String, String[]> map) {
		map.put(newCategory, map.remove(oldCategory));
	}

	@SuppressWarnings("unchecked")
	public List<String> getShayariForCategory(String category){
		// An unknown category gives a null file name here.
		String fileName=this.catFileMap.get(category);
		ObjectInputStream inputStream;
		// Stays null on any caught failure and is then what the caller receives.
		List<String> titles = null;
		try {
			
			byte[] bytes = getKey().getBytes();
			DESKeySpec keySp = new DESKeySpec(bytes);
			SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
			SecretKey key = kf.generateSecret(keySp);
			
			Cipher cp = Cipher.getInstance("DES");
			cp.init(Cipher.DECRYPT_MODE, key);
			
			InputStream input = this.context.getAssets().open(fileName);
			CipherInputStream cIn = new CipherInputStream(input, cp);
			inputStream = new ObjectInputStream(cIn);
			titles=(List<String>)inputStream.readObject();
			inputStream.close();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		}
		
		return titles;
	}
	
	private InputStream getStream(String fileName, String key){
		
		try {
		
		byte[] bytes = key.getBytes();
		DESKeySpec keySp = new DESKeySpec(bytes);
		SecretKeyFactory kf = SecretKeyFactory.getInstance("DES");
		SecretKey skey = kf.generateSecret(keySp);
		
		Cipher cp = Cipher.getInstance("DES");
		cp.init(Cipher.DECRYPT_MODE, skey);
		
		InputStream input;
		input = this.context.getAssets().open(fileName);
		
		CipherInputStream cIn = new CipherInputStream(input, cp);
		return cIn;
		}catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (StreamCorruptedException e) {
				e.printStackTrace();
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			} catch (InvalidKeySpecException e) {
				e.printStackTrace();
			} catch (NoSuchPaddingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			
		}
		// Reached after any caught failure, so callers get null instead of a stream.
		return null;
	}
	
	
	
	
	
	public static SherOShayariHelper getInstance(Context context){
		if(SINGLE_INSTANCE == null){
			// Holding the application context keeps the singleton from retaining the Activity that
			// first asked for it.
			SINGLE_INSTANCE = new SherOShayariHelper(context.getApplicationContext());
		}
		return SINGLE_INSTANCE;
	}
	
	
	
	public String getTodaysShayari(){
		 Calendar c = Calendar.getInstance(); 		  
		 // Within a year, day grows by one each calendar day, so consecutive days step to the next
		 // category modulo catList.size(). The same number modulo that category's text count picks
		 // the shayari.
		 int day = c.get(Calendar.DAY_OF_YEAR) + (c.get(Calendar.YEAR) * 1000);
		 
		 int catPos = day % catList.size();
		 String selCat = catList.get(catPos);
		 List<String> shayaris = getShayariForCategory(selCat);
		 int tPos = day % shayaris.size();
		 return shayaris.get(tPos);
	}
	
	public String getTodaysCategory(){
		 Calendar c = Calendar.getInstance(); 		  
		 int day = c.get(Calendar.DAY_OF_YEAR) + (c.get(Calendar.YEAR) * 1000);
		 // Uses the same day number, so on a given day it names the category getTodaysShayari
		 // draws from.
		 int catPos = day % catList.size();
		 return catList.get(catPos);
	}
	
	public List<String> getShayariCategories(){
		// Returns the helper's own list, not a copy.
		return this.catList;
	}


	// Returns null if not present
	private String getKey(){
			String key = null;
			// key2 is read only when key1 yields no key.
			key = readKey("key1");
			if(key == null){
				key = readKey("key2");
			}
		return key;
	}

	private String readKey(String fName) {

		String key = null;

		try {
			// A null stream from getStream makes the ObjectInputStream constructor throw, and the
			// Throwable catch then leaves key null.
			ObjectInputStream inputStream = new ObjectInputStream(getStream(fName, getHash()));
			key=(String)inputStream.readObject();
		} catch (Throwable t) {
			t.printStackTrace();
		}

		return key;
	}

	private String getHash() {

		String hash = null;

		try {
			PackageInfo info;
			info = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), PackageManager.GET_SIGNATURES);
			// With several signatures, only the last one's hash is kept. SHA here is SHA-1: its
			// 20-byte digest becomes 28 Base64 characters plus the line break that Base64.DEFAULT
			// appends, and DESKeySpec uses just the first 8 bytes of the resulting string.
			for (Signature signature : info.signatures) {
				MessageDigest md;
				md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				hash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
			}
		} catch (NameNotFoundException e) {
		} catch (NoSuchAlgorithmException e) {
		}

		// Null if the package lookup or the digest fails; getStream then throws on key.getBytes,
		// and readKey absorbs it.
		return hash;
	}

	
}
