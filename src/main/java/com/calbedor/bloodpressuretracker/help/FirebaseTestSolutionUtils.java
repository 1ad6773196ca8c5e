/*
 * Calling setFirebaseTestMode has no effect; its body is empty.
 */
package com.calbedor.bloodpressuretracker.help;

public class FirebaseTestSolutionUtils {
    public static void setFirebaseTestMode(){
    }
}
