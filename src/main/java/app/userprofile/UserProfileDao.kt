/*
 * Profile storage contract. It offers an insert returning a Single of Long, a plain save, and
 * reads as LiveData or as an RxJava Observable.
 */
package app.userprofile

import androidx.lifecycle.LiveData
import app.payment2.UserProfile
import io.reactivex.Observable
import io.reactivex.Single

interface UserProfileDao {

    fun insertProfile(userProfile: UserProfile): Single<Long>

    fun saveProfile(userProfile: UserProfile)

    fun getProfileLiveData(): LiveData<UserProfile>

    fun getProfileObservable(): Observable<UserProfile>
}
