// Stand-in for Firebase Dynamic Links (not served by the registry). The app reaches it only through names it hides,
// so this plain stand-in is the type alone.
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {
}
