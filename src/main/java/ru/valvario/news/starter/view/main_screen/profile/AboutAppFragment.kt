/*
 * Shows the about-app screen by inflating a layout and filling its ComposeView with the about-app
 * composable inside the app theme. The composable only reports user actions, and this fragment
 * turns them into navigation or activity starts. Back returns through FragmentNavigator, a link
 * becomes an ACTION_VIEW intent, the license item opens the open-source licenses activity, and the
 * version item opens the testers screen only when isAppDev() returns true.
 */
package ru.valvario.news.starter.view.main_screen.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import ru.valvario.news.starter.R
import ru.valvario.news.starter.common.FragmentNavigator
import ru.valvario.news.starter.common.startActivityWithImplicitIntent
import ru.valvario.news.starter.theme.RbcNewsTheme
import ru.valvario.news.starter.utils.isAppDev
import ru.valvario.news.starter.view.main_screen.profile.compose.AboutAppComposable

/** Экран/фрагмент с информацией о приложении. */
class AboutAppFragment : Fragment() {
    companion object {
        const val VK_LINK = ""
        const val TELEGRAM_LINK = ""
        const val RUTUBE_LINK = ""
        const val RBC_LINK = "https://www.valvario.ru/"
        const val DATE_FORMAT = "dd.MM.yyyy"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fr_about_app, container, false)

        // The content is set on a view found in the inflated layout, so that layout must contain a
        // ComposeView with this id.
        view.findViewById<ComposeView>(R.id.aboutAppViewComposable)!!.setContent {
            RbcNewsTheme {
                AboutAppComposable(
                    onBackClick = {
                        FragmentNavigator.goBack()
                    },
                    onLinkClick = { openLink(it) },
                    onLicenseClick = { openLicenseActivity() },
                    onVersionClick = {
                        if (isAppDev()) FragmentNavigator.goToTesters()
                    }
                )
            }
        }

        return view
    }

    /**
     * Вызов Activity для показа используемых лицензий.
     */
    private fun openLicenseActivity() {
        val intent = Intent(context, OssLicensesMenuActivity::class.java)
        intent.putExtra("title", getString(R.string.custom_license_title)) // заголовок активити с лицензиями

        startActivity(intent)
    }

    /**
     * Открытие переданной ссылки в другом приложении.
     *
     * @param link Ссылка на соответствующий ресурс
     */
    private fun openLink(link: String) {
        // Uri.parse does not validate the string, so a malformed link still produces a Uri and any
        // problem appears only when the intent is started.
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // get() asks Koin for an instance of the type that the helper's second parameter declares.
        startActivityWithImplicitIntent(intent, get())
    }
}
