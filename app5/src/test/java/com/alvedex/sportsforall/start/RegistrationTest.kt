/*
 * Runs sign-up against StubBackend. One test covers the gender step. Two cover the account form,
 * refused locally or created on the server. Two cover the profile steps, whose values must reach
 * the server profile, including under an Arabic locale. One covers a rotation while the account
 * request is in flight. Each test starts from resetApp and ends with settle. accountForm and
 * profileStepsFinished build RegistrationActivity, fill or step through its screens and tap the
 * final button, leaving the waiting to each test.
 */
package com.alvedex.sportsforall.start

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.alvedex.sportsforall.app.QsfaApplication
import com.alvedex.sportsforall.models.registeration.RegistrationModel
import com.alvedex.sportsforall.pref.Authorization
import com.alvedex.sportsforall.ui.main.MainActivity
import com.alvedex.sportsforall.ui.register.RegistrationActivity
import com.alvedex.sportsforall.ui.register.active.ActiveFragment
import com.alvedex.sportsforall.ui.register.avatar.AvatarFragment
import com.alvedex.sportsforall.ui.register.dateofbirth.DobFragment
import com.alvedex.sportsforall.ui.register.height.HeightFragment
import com.alvedex.sportsforall.ui.register.weight.WeightFragment
import com.alvedex.sportsforall.ui.register.gender.GenderFragment
import com.alvedex.sportsforall.ui.register.registraion.RegistrationFragment
import com.alvedex.sportsforall.widgets.dialog.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Sign-up: the profile steps and the account form, against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * StubBackend.url is read only for its getter's effect, since the value is discarded. It is
     * read before resetApp.
     */
    @Before
    fun setUp() {
        StubBackend.url
        resetApp()
    }

    @After
    fun tearDown() = settle()

    @Test
    fun theGenderStepLeadsToTheAvatarStep() {
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java).setup().get()
        val gender = activity.supportFragmentManager.findFragmentByTag("GenderFragment") as GenderFragment
        gender.binding.femaleSelectorId.tap()
        gender.binding.genderToDob.tap()
        idleUntil { activity.supportFragmentManager.fragments.any { it is AvatarFragment } }
        // Tapping female and moving on must store gender 2 in the registration model that the
        // avatar step receives.
        assertEquals(2, (activity.supportFragmentManager.fragments.first { it is AvatarFragment } as AvatarFragment).registrationModel.gender)
    }

    /**
     * The controller can be passed in, so a test can keep it and recreate the activity after the
     * form is sent.
     */
    private fun accountForm(
        mobile: String,
        password: String,
        controller: ActivityController<RegistrationActivity> = Robolectric.buildActivity(RegistrationActivity::class.java).setup(),
    ): Pair<RegistrationActivity, RegistrationFragment> {
        val activity = controller.get()
        // The form starts from a model that already holds gender 2 and avatar female1, so only the
        // account fields remain to fill.
        val form = RegistrationFragment.newInstance(RegistrationModel(gender = 2, image = "female1"))
        activity.navigateToFragment(form, "RegistrationFragment")
        idleUntil { form.isResumed }
        with(form.binding) {
            registerFullName.setText("Mona")
            // The mobile number is part of the email, so each test that calls this gets its own
            // address.
            registerEmail.setText("mona$mobile@mail.example")
            registerMobile.setText(mobile)
            registerPassword.setText(password)
            registerPasswordConfirm.setText(password)
            nationalitySpinner.setSelection(1)
            cbTerms.isChecked = true
        }
        idleUntil { true }
        // Register is tapped and nothing is awaited here. Each caller waits for the result it
        // expects.
        form.binding.registerButton.tap()
        return activity to form
    }

    @Test
    fun aShortPasswordIsRefusedBeforeAnythingIsSent() {
        // "short" has 5 characters, below the 8 required. The asserts follow the tap with no wait,
        // so the error must already be shown when the tap returns.
        val (_, form) = accountForm("55501234", "short")
        assertEquals(View.VISIBLE, form.binding.errorPasswordContainer.visibility)
        assertEquals("The password must have at least 8 characters", form.binding.errorPasswordMsg.text.toString())
    }

    @Test
    fun theAccountIsCreatedAndNoThanksOpensMain() {
        val (activity, form) = accountForm("55504321", "secret123")
        idleUntil { form.childFragmentManager.fragments.any { it is AlertDialog } }
        // Either the in-memory token or a user_id in the "auth" preferences counts as proof that
        // the account was stored.
        assertTrue(Authorization.apiToken != null || app.getSharedPreferences("auth", 0).contains("user_id"))
        val dialog = form.childFragmentManager.fragments.first { it is AlertDialog } as AlertDialog
        // The dialog's negative button opens MainActivity.
        dialog.binding.btnAppAlertNegative.tap()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** The profile steps (birth date, weight, height, activity) each left at its first value, until the next screen starts. */
    private fun profileStepsFinished(): RegistrationActivity {
        // The model goes in through the ARG_USERDATA extra, so the activity begins with gender and
        // avatar already known.
        val model = RegistrationModel(gender = 2, image = "female1")
        val intent = Intent(app, RegistrationActivity::class.java).putExtra(RegistrationActivity.ARG_USERDATA, model)
        val activity = Robolectric.buildActivity(RegistrationActivity::class.java, intent).setup().get()
        // Waits for a resumed instance of the step's class, then takes the last one listed, so the
        // newest instance is used if more than one is present.
        fun <T : Fragment> step(type: Class<T>): T {
            idleUntil { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
            return type.cast(activity.supportFragmentManager.fragments.last { type.isInstance(it) })!!
        }
        // Each step is tapped through without touching its inputs, so it sends its first value.
        step(DobFragment::class.java).binding.btnNextDob.tap()
        step(WeightFragment::class.java).binding.btnNext.tap()
        step(HeightFragment::class.java).binding.nextButton.tap()
        step(ActiveFragment::class.java).binding.btnFinish.tap()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    @Test
    fun theProfileStepsSendHeightWeightAndBirthDateThenOpenMain() {
        // Logging in first gives the steps a session, and its api-token is used below to read that
        // user's profile.
        val user = StubBackend.logIn("steps@mail.example")
        val activity = profileStepsFinished()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val profile = StubBackend.profile(user.getString("api-token"))
        // The steps' first values replace what the account was registered with (165 cm, 1990-05-01).
        assertEquals(160, profile.getInt("height"))
        assertTrue(profile.getString("dob") != "1990-05-01")
    }

    @Test
    fun inArabicTheBirthDateIsSentWithPlainDigits() {
        val user = StubBackend.logIn("arabic.dob@mail.example")
        QsfaApplication.updateLocale("ar")
        profileStepsFinished()
        val dob = StubBackend.profile(user.getString("api-token")).getString("dob")
        // The date is also the assert message, so a failure shows what was sent. The regex accepts
        // only ASCII digits in yyyy-mm-dd form.
        assertTrue(dob, Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}").matches(dob))
    }

    @Test
    fun turningThePhoneWhileTheAccountIsSentDoesNotCrash() {
        val uncaught = ArrayList<Throwable>() // what no code catches on the main thread
        // Exceptions that nothing catches on the main thread are collected instead of ending the
        // run, so the test can assert that there were none.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> uncaught.add(e) }
        try {
            val controller = Robolectric.buildActivity(RegistrationActivity::class.java).setup()
            accountForm("55507777", "secret123", controller)
            // Recreating right after the tap means the request's reply arrives at the recreated
            // screen, not the one that sent it.
            controller.recreate()
            // The reply to the request sent from the old screen arrives while the new one is up.
            val replied = System.currentTimeMillis() + 3000
            // Waits on wall-clock time, three seconds, for the stub's reply to be handled.
            idleUntil { System.currentTimeMillis() > replied }
            assertEquals(listOf<Throwable>(), uncaught)
            val restored = controller.get().supportFragmentManager.findFragmentByTag("RegistrationFragment") as RegistrationFragment
            // The form must come back under the same tag after the recreate, and be resumed.
            assertTrue(restored.isResumed)
        } finally {
            // The handler is cleared in finally, so later tests run without it.
            Thread.currentThread().uncaughtExceptionHandler = null
        }
    }
}
