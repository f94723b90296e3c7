/*
 * Sets up the app's Dagger component tree. SingletonC is the root, and beneath it sit
 * subcomponents for activity-retained, activity, fragment, view, view-with-fragment, view model,
 * service and custom binding scopes. A child is linked to its parent through a small module that
 * names the child under `subcomponents` and binds the child's Builder to a Hilt builder interface;
 * installing that module in the parent creates the link. App-wide bindings from AppModule,
 * DatabaseModule and NetworkModule live in SingletonC and are visible to every descendant. Each
 * component implements per-screen injector interfaces, so every listed activity or fragment is
 * field-injected by that component.
 */
package ngo.friendship.mhealth;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ngo.friendship.mhealth.di.CustomBindingComponent;
import ngo.friendship.mhealth.di.CustomBindingComponentBuilder;
import ngo.friendship.mhealth.di.CustomBindingEntryPoint;
import ngo.friendship.mhealth.di.module.AppModule;
import ngo.friendship.mhealth.di.module.DatabaseModule;
import ngo.friendship.mhealth.di.module.NetworkModule;
import ngo.friendship.mhealth.ui.InterviewActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.LauncherActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.QuestionnaireListActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryListFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryPersonalInfoFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryProfileActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryViewModel_HiltModules;
import ngo.friendship.mhealth.ui.beneficiary.CoupleDetailActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.MaternalMotherProfileFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.PersonalInfoFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary.PreviousServiceFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary_filter.CommonBeneficiaryActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.beneficiary_filter.CommonServiceViewModel_HiltModules;
import ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackListFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackViewModel_HiltModules;
import ngo.friendship.mhealth.ui.earlier_services.EarlierServiceViewModel_HiltModules;
import ngo.friendship.mhealth.ui.earlier_services.EarlierServicesActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.followup.PatientFollowupQuestionnaireListActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.home.HomeFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.home.HomeViewModel_HiltModules;
import ngo.friendship.mhealth.ui.household.HouseholdListActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.household.HouseholdProfileActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.household.HouseholdViewModel_HiltModules;
import ngo.friendship.mhealth.ui.login.LoginActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.login.LoginPinActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.maternal.MaternalBeneficiaryReportActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.my_service.FollowUpListFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.notification.NotificationViewModel_HiltModules;
import ngo.friendship.mhealth.ui.referral_center.ReferralCenterActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.Last30DaysRcvSalesReportActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.Last30DaysSalesReportActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.Next30DaysTimeScheduleListActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.TodaysMedicineSalesReportActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.TodaysScheduleListActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.TomorrowsTimeScheduleActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.UnDoneTimeScheduleListActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.reports.UpcomingTimeScheduleActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.stock_manage.AdjustmentFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.stock_manage.AdjustmentRequestActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.stock_manage.ProductsHomeActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.stock_manage.StockRequisitionConfirmActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.stock_manage.StockRequisitionFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.vaccine.TTEligbleListFragment_GeneratedInjector;
import ngo.friendship.mhealth.ui.vaccine.TTListTabActivity_GeneratedInjector;
import ngo.friendship.mhealth.ui.vaccine.TTMissedListFragment_GeneratedInjector;
import ngo.friendship.mhealth.viewmodels.MHealthViewModel_HiltModules;
import ngo.friendship.mhealth.viewmodels.OfflineViewModel_HiltModules;

/**
 * Acts only as a namespace for the nested component and module types, and the private constructor
 * stops it from being instantiated.
 */
public final class App_HiltComponents {
  private App_HiltComponents() {
  }

  /**
   * Installed in SingletonC, which makes ServiceC a direct child of the singleton scope.
   * SingletonC also implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, which is
   * how a service reaches this builder.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          BeneficiaryViewModel_HiltModules.KeyModule.class,
          CommonServiceViewModel_HiltModules.KeyModule.class,
          DoctorFeedbackViewModel_HiltModules.KeyModule.class,
          EarlierServiceViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          HouseholdViewModel_HiltModules.KeyModule.class,
          MHealthViewModel_HiltModules.KeyModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          OfflineViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached by the Hilt manager through the ActivityRetainedComponentBuilderEntryPoint that
    // SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC that installs the fragment and view builder modules, which makes
   * fragments and plain views its children. Each *_GeneratedInjector supertype adds one inject
   * method for one activity. An activity that is not listed here cannot be field-injected by this
   * component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      InterviewActivity_GeneratedInjector,
      LauncherActivity_GeneratedInjector,
      QuestionnaireListActivity_GeneratedInjector,
      BeneficiaryActivity_GeneratedInjector,
      BeneficiaryProfileActivity_GeneratedInjector,
      CoupleDetailActivity_GeneratedInjector,
      DoctorFeedbackActivity_GeneratedInjector,
      EarlierServicesActivity_GeneratedInjector,
      PatientFollowupQuestionnaireListActivity_GeneratedInjector,
      HouseholdListActivity_GeneratedInjector,
      HouseholdProfileActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      LoginPinActivity_GeneratedInjector,
      MaternalBeneficiaryReportActivity_GeneratedInjector,
      ReferralCenterActivity_GeneratedInjector,
      Last30DaysRcvSalesReportActivity_GeneratedInjector,
      Last30DaysSalesReportActivity_GeneratedInjector,
      Next30DaysTimeScheduleListActivity_GeneratedInjector,
      TodaysMedicineSalesReportActivity_GeneratedInjector,
      TodaysScheduleListActivity_GeneratedInjector,
      TomorrowsTimeScheduleActivity_GeneratedInjector,
      UnDoneTimeScheduleListActivity_GeneratedInjector,
      UpcomingTimeScheduleActivity_GeneratedInjector,
      AdjustmentRequestActivity_GeneratedInjector,
      ProductsHomeActivity_GeneratedInjector,
      StockRequisitionConfirmActivity_GeneratedInjector,
      TTListTabActivity_GeneratedInjector {
    // Bound to ActivityComponentBuilder by ActivityCBuilderModule, which lets
    // ActivityComponentManager build one ActivityC per activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * A child of ActivityC, so fragments see activity, retained and singleton bindings. It installs
   * ViewWithFragmentCBuilderModule so that views hosted in a fragment get their own child
   * component. Every interface in the injector list, whatever its name, is served here.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BeneficiaryListFragment_GeneratedInjector,
      BeneficiaryPersonalInfoFragment_GeneratedInjector,
      MaternalMotherProfileFragment_GeneratedInjector,
      PersonalInfoFragment_GeneratedInjector,
      PreviousServiceFragment_GeneratedInjector,
      CommonBeneficiaryActivity_GeneratedInjector,
      DoctorFeedbackListFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      FollowUpListFragment_GeneratedInjector,
      AdjustmentFragment_GeneratedInjector,
      StockRequisitionFragment_GeneratedInjector,
      TTEligbleListFragment_GeneratedInjector,
      TTMissedListFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Has no modules, so a view injected here can only use bindings inherited from ActivityC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A child of FragmentC rather than ActivityC, so views created inside a fragment can also use
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a singleton child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so view models are siblings of activities, not children of
   * them.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A child of ActivityRetainedC. Each BindsModule adds one view model to the map that
   * HiltViewModelFactory reads through ViewModelFactoriesEntryPoint. A view model must appear both
   * here and as a KeyModule in ActivityRetainedC to be resolvable.
   */
  @Subcomponent(
      modules = {
          BeneficiaryViewModel_HiltModules.BindsModule.class,
          CommonServiceViewModel_HiltModules.BindsModule.class,
          DoctorFeedbackViewModel_HiltModules.BindsModule.class,
          EarlierServiceViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          HouseholdViewModel_HiltModules.BindsModule.class,
          MHealthViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          OfflineViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * A child of SingletonC with no modules, so services see only singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A child of SingletonC that is reached through CustomBindingCBuilderModule. It implements
   * CustomBindingEntryPoint, so whatever that entry point declares can be read from a built
   * instance. App receives a provider of its builder through App_MembersInjector.
   */
  @Subcomponent
  public abstract static class CustomBindingC implements GeneratedComponent,
      CustomBindingComponent, CustomBindingEntryPoint {
    @Subcomponent.Builder
    interface Builder extends CustomBindingComponentBuilder {
    }
  }

  @Module(
      subcomponents = CustomBindingC.class
  )
  interface CustomBindingCBuilderModule {
    @Binds
    CustomBindingComponentBuilder bind(CustomBindingC.Builder builder);
  }

  @Component(
      modules = {
          AppModule.class,
          ActivityRetainedCBuilderModule.class,
          CustomBindingCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      App_GeneratedInjector {
  }
}
