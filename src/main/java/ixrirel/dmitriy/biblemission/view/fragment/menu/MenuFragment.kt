/*
 * Builds the app's main menu screen, where buttons open other sections through the navigation
 * controller and one account button signs the user in or out. The injected UserRepository is the
 * single source of login state: checkAuth reads it on every start to set the account button label,
 * and the click handler changes it. The toolbar menu offers sharing a description of the app
 * through a chooser, or opening a donation page in a browser. Injection in onCreate must come
 * before onStart or any click reads userRepository.
 */
package ixrirel.dmitriy.biblemission.view.fragment.menu

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import ixrirel.dmitriy.biblemission.R
import ixrirel.dmitriy.biblemission.databinding.FragmentMenuBinding
import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.repository.UserRepository
import ixrirel.dmitriy.biblemission.view.activity.auth.AuthActivity
import javax.inject.Inject

class MenuFragment : Fragment() {

    /**
     * Assigned in onCreateView; onActivityCreated and checkAuth read it later, and reading it
     * before inflation throws because it is lateinit.
     */
    lateinit var  binding: FragmentMenuBinding
    /**
     * Filled by App.appComponent.inject(this) in onCreate, not by the constructor.
     */
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        // Without this call the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the two handled items so the event is consumed; any other id goes to
        // the superclass.
        return when (item.itemId) {
            R.id.shared_menu_item -> {
                val textShare =
                    "Приложение предназначено для служителей церквей евангельских христиан-баптистов. " +
                            "Помогает новому поколению служителей более подробно познакомиться с историей и церковной практикой ЕХБ России.\n" +
                            " Содержит такие темы, как: \n" +
                            " Настольная книга пресвитера \n" +
                            " Видео материалы «Практические советы молодым служителям» \n" +
                            "Ресурсы Библейской миссии для благовестия. \n" +
                            " Идеи для развития служения \n Ответы юристов на актуальные вопросы \n\n Скачать с AppStore: https://apps.apple.com/app/id0000000000 \n\n Скачать с GooglePlay: https://play.google.com/store/apps/details?id=com.example.ministryhelper"
                // ACTION_SEND with text/plain lets any text-sharing app take the subject and body;
                // createChooser shows the picker every time instead of a remembered default.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_SUBJECT, "Помощник служетеля")
                intent.putExtra(Intent.EXTRA_TEXT, textShare)
                startActivity(Intent.createChooser(intent, "Поделиться"))
                true
            }
            R.id.donate_menu_item -> {
                val uri = Uri.parse("https://mission.example/donate")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // startActivity throws when no app can open the URI, so the launch is skipped in
                // that case, though the item still reports itself handled.
                if (intent.resolveActivity(activity!!.packageManager) != null) {
                    startActivity(intent)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_menu, container, false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // actionBar is the framework action bar; the safe call does nothing when the activity has
        // none.
        activity!!.actionBar?.setDisplayHomeAsUpEnabled(false)
        activity!!.actionBar?.setDisplayShowHomeEnabled(false)
        binding.buttonAccount.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Signing out updates the label here directly, because onStart does not run again
                // while the screen stays visible. Signing in happens in AuthActivity, and
                // checkAuth refreshes the label when this fragment starts again after it.
                if (userRepository.isAuth()){
                    userRepository.signOut()
                    Snackbar.make(
                        view!!.findViewById<TextView>(R.id.button_account),
                        "Вы вышли из аккаунта",
                        Snackbar.LENGTH_SHORT
                    ).show()
                    binding.buttonAccount.text = "Войти в аккаунт"
                } else {
                    startActivity(Intent(activity, AuthActivity::class.java))
                }
            }

        })
        // Each of these buttons only navigates to a fixed destination id in the navigation graph.
        binding.buttonPastorBook.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MenuFragment.findNavController().navigate(R.id.navigation_pastor_book)
            }

        })
        binding.buttonLegalIssue.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MenuFragment.findNavController().navigate(R.id.navigation_legal_issue)
            }

        })
        binding.buttonResources.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MenuFragment.findNavController().navigate(R.id.navigation_resource)
            }

        })
        binding.buttonNotebook.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MenuFragment.findNavController().navigate(R.id.navigation_notebook)
            }

        })
        binding.buttonFeedback.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                this@MenuFragment.findNavController().navigate(R.id.feedback_fragment)
            }

        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the label matches the login state after returning from another
        // activity.
        checkAuth()
    }



    private fun checkAuth() {
        if (userRepository.isAuth()) {
            binding.buttonAccount.text = "Выйти из аккаунта"
        } else {
            binding.buttonAccount.text = "Войти в аккаунт"
        }
    }



}
